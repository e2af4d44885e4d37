/*
 * Singleton Function that casts its argument to a greenDAO Database and returns
 * DatabaseUpgradeHelper.addKeyboardColumns applied to it; any other argument type throws
 * ClassCastException.
 */
package com.telvovia.stbemu.functions;

final class SeventhMapper implements com.annimon.stream.function.Function {

    private static final com.annimon.stream.function.Function INSTANCE = new SeventhMapper();

    private SeventhMapper() {

    }

    public static com.annimon.stream.function.Function getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object arg) {

        return DatabaseUpgradeHelper.addKeyboardColumns((org.greenrobot.greendao.database.Database) arg);
    }
}
