package com.telvovia.stbemu.bridge;

import io.reactivex.disposables.Disposable;
import c.b.d.d_2;

/**
 * Sends subscription events to the owner, so the owner can keep the Disposable handle.
 */
final class ResultConsumer implements d_2 {
    private final StbJsApi owner;

    private ResultConsumer(StbJsApi owner) {
        this.owner = owner;
    }

    public static d_2 create(StbJsApi owner) {
        return new ResultConsumer(owner);
    }

    @Override
    public void a(Object event) throws Exception {
        owner.onSubscribe((Disposable) event);
    }
}
