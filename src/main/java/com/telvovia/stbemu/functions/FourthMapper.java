/*
 * Singleton Function that casts its argument to a greenDAO Database and returns what
 * DatabaseUpgradeHelper.addCreatedByUserColumn gives for it; an argument of any other type throws
 * ClassCastException.
 */
package com.telvovia.stbemu.functions;

final class FourthMapper implements com.annimon.stream.function.Function {

    private static final com.annimon.stream.function.Function INSTANCE = new FourthMapper();

    private FourthMapper() {

    }

    public static com.annimon.stream.function.Function getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object arg) {

        return DatabaseUpgradeHelper.addCreatedByUserColumn((org.greenrobot.greendao.database.Database) arg);
    }
}
