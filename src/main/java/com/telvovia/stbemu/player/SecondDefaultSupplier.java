package com.telvovia.stbemu.player;


/**
 * Stateless supplier whose result comes from Observable.empty() on every call, the same as DefaultSupplier.
 */
final class SecondDefaultSupplier implements com.b.a.a.f_2 {
    private static final SecondDefaultSupplier INSTANCE = new SecondDefaultSupplier();

    private SecondDefaultSupplier() {
    }

    public static com.b.a.a.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object b() {
        return io.reactivex.Observable.empty();
    }
}
