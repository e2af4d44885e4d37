package com.telvovia.stbemu.player;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Supplies a fresh EmptyPlaybackState on every call, so no default state is shared.
 */
final class EmptyPlaybackStateSupplier implements com.b.a.a.f_2 {
    private static final EmptyPlaybackStateSupplier INSTANCE = new EmptyPlaybackStateSupplier();

    private EmptyPlaybackStateSupplier() {
    }

    public static com.b.a.a.f_2 instance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object b() {
        return new EmptyPlaybackState();
    }
}
