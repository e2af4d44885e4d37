package com.telvovia.stbemu.player;


/**
 * Stateless supplier whose result comes from Observable.empty() on every call.
 */
final class DefaultSupplier implements com.annimon.stream.function.Supplier {
    private static final DefaultSupplier INSTANCE = new DefaultSupplier();

    private DefaultSupplier() {
    }

    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return io.reactivex.Observable.empty();
    }
}
