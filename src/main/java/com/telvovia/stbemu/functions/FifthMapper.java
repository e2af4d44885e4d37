/*
 * Singleton Function that casts its argument to a greenDAO Database and returns
 * DatabaseUpgradeHelper.addSoftKeyboardImColumn applied to it; any other argument type throws
 * ClassCastException.
 */
package com.telvovia.stbemu.functions;

final class FifthMapper implements com.annimon.stream.function.Function {

    private static final com.annimon.stream.function.Function INSTANCE = new FifthMapper();

    private FifthMapper() {

    }

    public static com.annimon.stream.function.Function getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object arg) {

        return DatabaseUpgradeHelper.addSoftKeyboardImColumn((org.greenrobot.greendao.database.Database) arg);
    }
}
