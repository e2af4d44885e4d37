/*
 * Callback bound to an StbJsApi and a StringListResponse; each received Throwable goes to
 * api.reportError together with that response.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import com.telvovia.stbemu.api.model.StringListResponse;

final class ThrowableNotifier implements d_2 {

    private final StbJsApi api;
    /**
     * Fixed at creation, so every error this callback sees is reported against the same response.
     */
    private final StringListResponse response;

    private ThrowableNotifier(StbJsApi stbJsApi, StringListResponse stringListResponse) {
        this.api = stbJsApi;
        this.response = stringListResponse;
    }

    public static d_2 create(StbJsApi stbJsApi, StringListResponse stringListResponse) {
        return new ThrowableNotifier(stbJsApi, stringListResponse);
    }

    @Override
    public void a(Object obj) throws Exception {
        this.api.reportError(this.response, (Throwable) obj);
    }
}
