/*
 * Observable source that, on each subscription, calls UpdateManager.requestUpdates with the bound
 * name and the subscriber's emitter, leaving all emission to that method.
 */
package com.telvovia.stbemu.functions;


final class StringConsumer implements io.reactivex.ObservableOnSubscribe {
    private final UpdateManager presenter;

    private final java.lang.String name;

    private StringConsumer(UpdateManager presenter, java.lang.String name) {
        this.presenter = presenter;
        this.name = name;
    }

    public static io.reactivex.ObservableOnSubscribe create(
            UpdateManager presenter, java.lang.String name) {
        return new StringConsumer(presenter, name);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) throws java.lang.Exception {
        presenter.requestUpdates(name, emitter);
    }
}
