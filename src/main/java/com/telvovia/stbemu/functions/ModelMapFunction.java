/*
 * Shared stateless function that maps each greenDAO Database through
 * DatabaseUpgradeHelper.addRecommendationsColumns and returns that call's result, so a stream can
 * apply the change to every database it holds.
 */
package com.telvovia.stbemu.functions;


final class ModelMapFunction implements com.annimon.stream.function.Function {
    /**
     * One instance serves all callers because the function keeps no fields.
     */
    private static final ModelMapFunction INSTANCE = new ModelMapFunction();

    private ModelMapFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object o) {
        // The cast throws ClassCastException if the element is not an org.greenrobot.greendao.database.Database.
        return DatabaseUpgradeHelper.addRecommendationsColumns((org.greenrobot.greendao.database.Database) o);
    }
}
