package com.telvovia.stbemu.functions;

/**
 * Stateless singleton; a(Object) casts its argument to a greenDAO Database and calls
 * addBrowserScalingColumn.
 */
final class TenthMapper implements com.b.a.a.c_2 {

    private static final com.b.a.a.c_2 INSTANCE = new TenthMapper();

    private TenthMapper() {

    }

    public static com.b.a.a.c_2 getInstance() {

        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {

        return DatabaseUpgradeHelper.addBrowserScalingColumn((org.greenrobot.greendao.database.Database) arg);
    }
}
