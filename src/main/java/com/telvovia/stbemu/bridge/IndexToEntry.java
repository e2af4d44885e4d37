/*
 * Stateless singleton IntFunction that passes its int argument to DeviceManager.newDeviceArray and
 * returns that result unchanged.
 */
package com.telvovia.stbemu.bridge;

final class IndexToEntry implements com.annimon.stream.function.IntFunction {
    private static final IndexToEntry INSTANCE = new IndexToEntry();

    private IndexToEntry() {
    }

    public static com.annimon.stream.function.IntFunction instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(int index) {
            return DeviceManager.newDeviceArray(index);
    }
}
