/*
 * Stateless Function that calls get on each Supplier it receives, so suppliers such as
 * DatabaseValueSupplier are only evaluated when the stream maps them.
 */
package com.telvovia.stbemu.settings;

final class SupplierValueGetter implements com.annimon.stream.function.Function {

    private static final SupplierValueGetter INSTANCE = new SupplierValueGetter();

    private SupplierValueGetter() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object item) {
        return ((com.annimon.stream.function.Supplier) item).get();
    }
}
