package com.telvovia.stbemu.player;


/**
 * Supplies a fresh empty MediaSource on every call, so callers never share one default object.
 */
final class EmptyPlaybackInfoSupplier implements com.b.a.a.f_2 {
    private static final EmptyPlaybackInfoSupplier INSTANCE = new EmptyPlaybackInfoSupplier();

    private EmptyPlaybackInfoSupplier() {
    }

    public static com.b.a.a.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object b() {
        return new MediaSource();
    }
}
