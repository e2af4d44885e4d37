/*
 * Observable source that, on each subscription, hands the bound Update and the subscriber's
 * emitter to UpdateManager.resolveDownloadUrl, which decides what is emitted.
 */
package com.telvovia.stbemu.functions;


final class DatabaseResultConsumer implements io.reactivex.ObservableOnSubscribe {
    private final UpdateManager presenter;

    private final com.telvovia.stbemu.database.Update entity;

    private DatabaseResultConsumer(UpdateManager presenter,
                                   com.telvovia.stbemu.database.Update entity) {
        this.presenter = presenter;
        this.entity = entity;
    }

    public static io.reactivex.ObservableOnSubscribe create(
            UpdateManager presenter, com.telvovia.stbemu.database.Update entity) {
        return new DatabaseResultConsumer(presenter, entity);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) throws java.lang.Exception {
        presenter.resolveDownloadUrl(entity, emitter);
    }
}
