package com.telvovia.stbemu.functions;

/**
 * Stateless singleton; a(Object) casts its argument to a greenDAO Database and calls
 * addMacSeedInterfaceColumn.
 */
final class EighthMapper implements com.b.a.a.c_2 {

    private static final com.b.a.a.c_2 INSTANCE = new EighthMapper();

    private EighthMapper() {

    }

    public static com.b.a.a.c_2 getInstance() {

        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {

        return DatabaseUpgradeHelper.addMacSeedInterfaceColumn((org.greenrobot.greendao.database.Database) arg);
    }
}
