package com.telvovia.stbemu.player;


/**
 * Supplies a fresh status 0 on every call, so no default state is shared.
 */
final class EmptyPlaybackStateSupplier implements com.annimon.stream.function.Supplier {
    private static final EmptyPlaybackStateSupplier INSTANCE = new EmptyPlaybackStateSupplier();

    private EmptyPlaybackStateSupplier() {
    }

    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new PlayerStatus(0);
    }
}
