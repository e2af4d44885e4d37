package com.telvovia.stbemu.player;


/**
 * Supplies a fresh default subtitle track on every call.
 */
final class SubtitleTrackSupplier implements com.b.a.a.f_2 {
    private static final SubtitleTrackSupplier INSTANCE = new SubtitleTrackSupplier();

    private SubtitleTrackSupplier() {
    }

    public static com.b.a.a.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object b() {
        return new DefaultTrackPid();
    }
}
