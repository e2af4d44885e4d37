/*
 * Stateless supplier, shared as one instance, whose get returns a new DefaultTrackPid on every
 * call, so no two callers share one.
 */
package com.telvovia.stbemu.player;


final class TrackPidSupplier implements com.annimon.stream.function.Supplier {
    private static final TrackPidSupplier INSTANCE = new TrackPidSupplier();

    private TrackPidSupplier() {
    }

    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new DefaultTrackPid();
    }
}
