/*
 * Singleton Function that casts its argument to a greenDAO Database and returns what
 * DatabaseUpgradeHelper.addMacSeedInterfaceColumn gives for it; an argument of any other type
 * throws ClassCastException.
 */
package com.telvovia.stbemu.functions;

final class EighthMapper implements com.annimon.stream.function.Function {

    private static final com.annimon.stream.function.Function INSTANCE = new EighthMapper();

    private EighthMapper() {

    }

    public static com.annimon.stream.function.Function getInstance() {

        return INSTANCE;
    }

    @Override
    public Object apply(Object arg) {

        return DatabaseUpgradeHelper.addMacSeedInterfaceColumn((org.greenrobot.greendao.database.Database) arg);
    }
}
