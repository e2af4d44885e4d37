/*
 * Observable source that, on each subscription, calls UpdateManager.downloadFile with the two
 * strings bound at creation and the subscriber's emitter, so that method drives what is emitted.
 */
package com.telvovia.stbemu.functions;


final class StringPairConsumer implements io.reactivex.ObservableOnSubscribe {
    private final UpdateManager presenter;

    private final java.lang.String first;

    private final java.lang.String second;

    private StringPairConsumer(UpdateManager presenter, java.lang.String first,
                               java.lang.String second) {
        this.presenter = presenter;
        this.first = first;
        this.second = second;
    }

    public static io.reactivex.ObservableOnSubscribe create(
            UpdateManager presenter, java.lang.String first, java.lang.String second) {
        return new StringPairConsumer(presenter, first, second);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) throws java.lang.Exception {
        presenter.downloadFile(first, second, emitter);
    }
}
