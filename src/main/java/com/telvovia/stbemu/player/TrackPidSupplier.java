package com.telvovia.stbemu.player;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Supplies a fresh DefaultTrackPid on every call.
 */
final class TrackPidSupplier implements com.b.a.a.f_2 {
    private static final TrackPidSupplier INSTANCE = new TrackPidSupplier();

    private TrackPidSupplier() {
    }

    public static com.b.a.a.f_2 instance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object b() {
        return new DefaultTrackPid();
    }
}
