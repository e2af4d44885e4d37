/*
 * Error callback bound to one StbJsApi and one ShareListResult. Each incoming Throwable is passed
 * with that handler to the owner's onShareListError, and an input that is not a Throwable fails
 * the cast.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import com.telvovia.stbemu.api.model.ShareListResult;

final class FailureHandler implements d_2 {
    private final StbJsApi owner;
    private final ShareListResult handler;

    private FailureHandler(StbJsApi owner, ShareListResult handler) {
        this.owner = owner;
        this.handler = handler;
    }

    public static d_2 create(StbJsApi owner, ShareListResult handler) {
        return new FailureHandler(owner, handler);
    }

    @Override
    public void a(Object exception) throws Exception {
        this.owner.onShareListError(this.handler, (Throwable)exception);
    }
}
