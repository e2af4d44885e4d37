package com.telvovia.stbemu.player;


/**
 * Stateless supplier whose result comes from Observable.empty() on every call.
 */
final class DefaultSupplier implements com.b.a.a.f_2 {
    private static final DefaultSupplier INSTANCE = new DefaultSupplier();

    private DefaultSupplier() {
    }

    public static com.b.a.a.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object b() {
        return io.reactivex.Observable.empty();
    }
}
