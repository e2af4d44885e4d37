/*
 * Argument-less action bound to one StbJsApi; running a calls its hideSmbServersLoading, and
 * create makes a new action each time.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.a_2;

final class RefreshAction implements a_2 {

    private final StbJsApi api;

    private RefreshAction(StbJsApi stbJsApi) {
        this.api = stbJsApi;
    }

    public static a_2 create(StbJsApi stbJsApi) {
        return new RefreshAction(stbJsApi);
    }

    @Override
    public void a() throws Exception {
        this.api.hideSmbServersLoading();
    }
}
