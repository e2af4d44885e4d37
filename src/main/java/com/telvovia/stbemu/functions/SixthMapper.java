package com.telvovia.stbemu.functions;

/**
 * Stateless singleton; a(Object) casts its argument to a greenDAO Database and calls
 * createUpdateTables.
 */
final class SixthMapper implements com.b.a.a.c_2 {

    private static final com.b.a.a.c_2 INSTANCE = new SixthMapper();

    private SixthMapper() {

    }

    public static com.b.a.a.c_2 getInstance() {

        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {

        return DatabaseUpgradeHelper.createUpdateTables((org.greenrobot.greendao.database.Database) arg);
    }
}
