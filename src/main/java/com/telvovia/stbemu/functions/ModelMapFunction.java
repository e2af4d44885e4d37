package com.telvovia.stbemu.functions;


/**
 * Stateless adapter that hands each element to DatabaseUpgradeHelper.addRecommendationsColumns;
 * one shared instance serves every caller.
 */
final class ModelMapFunction implements com.b.a.a.c_2 {
    private static final ModelMapFunction INSTANCE = new ModelMapFunction();

    private ModelMapFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object a(java.lang.Object o) {
        // The cast throws ClassCastException if the element is not an org.greenrobot.greendao.database.Database.
        return DatabaseUpgradeHelper.addRecommendationsColumns((org.greenrobot.greendao.database.Database) o);
    }
}
