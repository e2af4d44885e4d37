package com.telvovia.stbemu.bridge;

import io.reactivex.disposables.Disposable;
import c.b.d.d_2;

/**
 * Gets the Disposable handed over when a subscription starts and passes it to showSmbGroupsLoading.
 */
final class ErrorSubscriber implements d_2 {

    private final StbJsApi api;

    private ErrorSubscriber(StbJsApi stbJsApi) {
        this.api = stbJsApi;
    }

    public static d_2 create(StbJsApi stbJsApi) {
        return new ErrorSubscriber(stbJsApi);
    }

    @Override
    public void a(Object obj) throws Exception {
        this.api.showSmbGroupsLoading((Disposable) obj);
    }
}
