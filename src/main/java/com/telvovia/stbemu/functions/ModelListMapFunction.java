package com.telvovia.stbemu.functions;


/**
 * Stateless adapter that maps each element through DatabaseUpgradeHelper.addProfileColumnsAndMigrateData; the single
 * instance is shared.
 */
final class ModelListMapFunction implements com.annimon.stream.function.Function {
    private static final ModelListMapFunction INSTANCE = new ModelListMapFunction();

    private ModelListMapFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object o) {
        // Any element that is not an org.greenrobot.greendao.database.Database fails here with ClassCastException.
        return DatabaseUpgradeHelper.addProfileColumnsAndMigrateData((org.greenrobot.greendao.database.Database) o);
    }
}
