package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.player.DefaultTrackPid;

/**
 * Passes each parsed DefaultTrackPid on to the emitter.
 */
final class LanguageEmitter implements com.b.a.a.b_2 {

    private final io.reactivex.ObservableEmitter emitter;

    private LanguageEmitter(io.reactivex.ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    public static com.b.a.a.b_2 create(io.reactivex.ObservableEmitter emitter) {
        return new LanguageEmitter(emitter);
    }

    @Override
    public void a(Object item) {
        emitter.onNext((DefaultTrackPid) item);
    }
}
