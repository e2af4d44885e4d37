package com.telvovia.stbemu.functions;


/**
 * Stateless adapter that maps each element through DatabaseUpgradeHelper.addProfileColumnsAndMigrateData; the single
 * instance is shared.
 */
final class ModelListMapFunction implements com.b.a.a.c_2 {
    private static final ModelListMapFunction INSTANCE = new ModelListMapFunction();

    private ModelListMapFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object a(java.lang.Object o) {
        // Any element that is not an org.greenrobot.greendao.database.Database fails here with ClassCastException.
        return DatabaseUpgradeHelper.addProfileColumnsAndMigrateData((org.greenrobot.greendao.database.Database) o);
    }
}
