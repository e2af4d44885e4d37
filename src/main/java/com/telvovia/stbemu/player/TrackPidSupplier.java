package com.telvovia.stbemu.player;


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
    public Object b() {
        return new DefaultTrackPid();
    }
}
