package com.telvovia.stbemu.bridge;

/**
 * Stateless singleton int function that looks up a bridge entry by index.
 */
final class IndexToEntry implements com.b.a.a.d_2 {
    private static final IndexToEntry INSTANCE = new IndexToEntry();

    private IndexToEntry() {
    }

    public static com.b.a.a.d_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(int index) {
            return DeviceManager.newDeviceArray(index);
    }
}
