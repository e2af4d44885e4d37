package com.telvovia.stbemu.functions;

/**
 * Stateless singleton; a(Object) casts its argument to a greenDAO Database and calls
 * addSoftKeyboardImColumn.
 */
final class FifthMapper implements com.b.a.a.c_2 {

    private static final com.b.a.a.c_2 INSTANCE = new FifthMapper();

    private FifthMapper() {

    }

    public static com.b.a.a.c_2 getInstance() {

        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {

        return DatabaseUpgradeHelper.addSoftKeyboardImColumn((org.greenrobot.greendao.database.Database) arg);
    }
}
