/*
 * Singleton Function that casts its argument to a greenDAO Database and returns
 * DatabaseUpgradeHelper.addCssPatchesColumn applied to it; any other argument type throws
 * ClassCastException.
 */
package com.telvovia.stbemu.functions;

final class FirstMapper implements com.annimon.stream.function.Function {

    private static final com.annimon.stream.function.Function INSTANCE = new FirstMapper();

    private FirstMapper() {

    }

    public static com.annimon.stream.function.Function getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object arg) {

        return DatabaseUpgradeHelper.addCssPatchesColumn((org.greenrobot.greendao.database.Database) arg);
    }
}
