package com.telvovia.stbemu.player;


/**
 * Supplies a fresh empty MediaSource on every call, so callers never share one default object.
 */
final class EmptyPlaybackInfoSupplier implements com.annimon.stream.function.Supplier {
    private static final EmptyPlaybackInfoSupplier INSTANCE = new EmptyPlaybackInfoSupplier();

    private EmptyPlaybackInfoSupplier() {
    }

    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new MediaSource();
    }
}
