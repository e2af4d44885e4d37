package com.telvovia.stbemu.functions;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Source body that asks the presenter for updates matching the captured name and feeds results to
 * the emitter.
 */
final class StringConsumer implements c.b.l {
    private final UpdateManager presenter;

    private final java.lang.String name;

    private StringConsumer(UpdateManager presenter, java.lang.String name) {
        this.presenter = presenter;
        this.name = name;
    }

    public static c.b.l create(
            UpdateManager presenter, java.lang.String name) {
        return new StringConsumer(presenter, name);
    }

    @Override
    @LambdaForm$Hidden
    public void a(c.b.k emitter) throws java.lang.Exception {
        // Runs again for each subscription, so every subscriber issues its own request.
        presenter.requestUpdates(name, emitter);
    }
}
