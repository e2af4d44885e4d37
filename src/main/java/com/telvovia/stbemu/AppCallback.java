/*
 * Observable source bound to one App. Each subscription passes its emitter to
 * App.emitPlayServicesStatus, so what is emitted, and when the stream ends, is decided there.
 */
package com.telvovia.stbemu;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class AppCallback implements ObservableOnSubscribe {
    private final App app;

    private AppCallback(App app) {
        this.app = app;
    }

    public static ObservableOnSubscribe create(App app) {
        return new AppCallback(app);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        this.app.emitPlayServicesStatus(emitter);
    }
}
