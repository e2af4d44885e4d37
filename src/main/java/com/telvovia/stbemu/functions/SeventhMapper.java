package com.telvovia.stbemu.functions;

/**
 * Stateless singleton; a(Object) casts its argument to a greenDAO Database and calls
 * addKeyboardColumns.
 */
final class SeventhMapper implements com.b.a.a.c_2 {

    private static final com.b.a.a.c_2 INSTANCE = new SeventhMapper();

    private SeventhMapper() {

    }

    public static com.b.a.a.c_2 getInstance() {

        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {

        return DatabaseUpgradeHelper.addKeyboardColumns((org.greenrobot.greendao.database.Database) arg);
    }
}
