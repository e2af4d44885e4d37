package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.player.DefaultTrackPid;

/**
 * Passes each parsed DefaultTrackPid on to the emitter.
 */
final class LanguageEmitter implements com.b.a.a.b_2 {

    private final c.b.k emitter;

    private LanguageEmitter(c.b.k emitter) {
        this.emitter = emitter;
    }

    public static com.b.a.a.b_2 create(c.b.k emitter) {
        return new LanguageEmitter(emitter);
    }

    @Override
    public void a(Object item) {
        emitter.a((DefaultTrackPid) item);
    }
}
