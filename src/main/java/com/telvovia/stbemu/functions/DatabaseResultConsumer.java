package com.telvovia.stbemu.functions;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Source body that lets the presenter resolve a download URL for one Update entity and push
 * results into the emitter.
 */
final class DatabaseResultConsumer implements c.b.l {
    private final UpdateManager presenter;

    private final com.telvovia.stbemu.database.Update entity;

    private DatabaseResultConsumer(UpdateManager presenter,
                                   com.telvovia.stbemu.database.Update entity) {
        this.presenter = presenter;
        this.entity = entity;
    }

    public static c.b.l create(
            UpdateManager presenter, com.telvovia.stbemu.database.Update entity) {
        return new DatabaseResultConsumer(presenter, entity);
    }

    @Override
    @LambdaForm$Hidden
    public void a(c.b.k emitter) throws java.lang.Exception {
        // Runs once per subscription, so each subscriber triggers its own call with the same
        // captured entity.
        presenter.resolveDownloadUrl(entity, emitter);
    }
}
