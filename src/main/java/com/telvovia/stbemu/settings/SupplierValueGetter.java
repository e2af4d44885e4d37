package com.telvovia.stbemu.settings;

/**
 * Unwraps a supplier by calling it, so the value is read only at this point.
 */
final class SupplierValueGetter implements com.b.a.a.c_2 {

    private static final SupplierValueGetter INSTANCE = new SupplierValueGetter();

    private SupplierValueGetter() {
    }

    public static com.b.a.a.c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object item) {
        return ((com.annimon.stream.function.Supplier) item).get();
    }
}
