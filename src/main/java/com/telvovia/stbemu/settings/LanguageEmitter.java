/*
 * Consumer that forwards each parsed DefaultTrackPid to the Rx emitter with onNext; LanguageSource
 * ends its stream with it and completes the emitter itself afterwards.
 */
package com.telvovia.stbemu.settings;

import com.telvovia.stbemu.player.DefaultTrackPid;

final class LanguageEmitter implements com.annimon.stream.function.Consumer {

    private final io.reactivex.ObservableEmitter emitter;

    private LanguageEmitter(io.reactivex.ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    public static com.annimon.stream.function.Consumer create(io.reactivex.ObservableEmitter emitter) {
        return new LanguageEmitter(emitter);
    }

    @Override
    public void accept(Object item) {
        // The cast rejects non-DefaultTrackPid items with ClassCastException before anything is
        // emitted.
        emitter.onNext((DefaultTrackPid) item);
    }
}
