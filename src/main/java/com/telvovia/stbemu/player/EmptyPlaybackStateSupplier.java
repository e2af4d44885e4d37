package com.telvovia.stbemu.player;


/**
 * Supplies a fresh status 0 on every call, so no default state is shared.
 */
final class EmptyPlaybackStateSupplier implements com.b.a.a.f_2 {
    private static final EmptyPlaybackStateSupplier INSTANCE = new EmptyPlaybackStateSupplier();

    private EmptyPlaybackStateSupplier() {
    }

    public static com.b.a.a.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object b() {
        return new PlayerStatus(0);
    }
}
