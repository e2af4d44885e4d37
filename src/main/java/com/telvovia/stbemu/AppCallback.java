package com.telvovia.stbemu;

import c.b.k;
import c.b.l;

/**
 * Bridges the emitter callback to App so that App produces the status values.
 */
final class AppCallback implements l {
    private final App app;

    private AppCallback(App app) {
        this.app = app;
    }

    public static l create(App app) {
        return new AppCallback(app);
    }

    @Override
    public void a(k emitter) throws Exception {
        this.app.emitPlayServicesStatus(emitter);
    }
}
