package com.telvovia.stbemu.player;


/**
 * Stateless supplier whose result comes from Observable.empty() on every call, the same as DefaultSupplier.
 */
final class SecondDefaultSupplier implements com.annimon.stream.function.Supplier {
    private static final SecondDefaultSupplier INSTANCE = new SecondDefaultSupplier();

    private SecondDefaultSupplier() {
    }

    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return io.reactivex.Observable.empty();
    }
}
