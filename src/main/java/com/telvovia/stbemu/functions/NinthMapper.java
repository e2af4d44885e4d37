/*
 * Singleton Function that casts its argument to a greenDAO Database and returns
 * DatabaseUpgradeHelper.addIjkPlayerColumns applied to it; any other argument type throws
 * ClassCastException.
 */
package com.telvovia.stbemu.functions;

final class NinthMapper implements com.annimon.stream.function.Function {

    private static final com.annimon.stream.function.Function INSTANCE = new NinthMapper();

    private NinthMapper() {

    }

    public static com.annimon.stream.function.Function getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object arg) {

        return DatabaseUpgradeHelper.addIjkPlayerColumns((org.greenrobot.greendao.database.Database) arg);
    }
}
