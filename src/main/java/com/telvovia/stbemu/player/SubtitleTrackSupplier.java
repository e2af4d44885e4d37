/*
 * Exposes one shared instance; get allocates a new DefaultTrackPid per call, the same value type
 * TrackPidSupplier returns.
 */
package com.telvovia.stbemu.player;


/**
 * Supplies a fresh default subtitle track on every call.
 */
final class SubtitleTrackSupplier implements com.annimon.stream.function.Supplier {
    private static final SubtitleTrackSupplier INSTANCE = new SubtitleTrackSupplier();

    private SubtitleTrackSupplier() {
    }

    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new DefaultTrackPid();
    }
}
