/*
 * Argument-less action bound to one StbJsApi; running a calls hideSmbGroupsLoading on it, as
 * RefreshAction does with hideSmbServersLoading.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.a_2;

final class StopAction implements a_2 {

    private final StbJsApi api;

    private StopAction(StbJsApi stbJsApi) {
        this.api = stbJsApi;
    }

    public static a_2 create(StbJsApi stbJsApi) {
        return new StopAction(stbJsApi);
    }

    @Override
    public void a() throws Exception {
        this.api.hideSmbGroupsLoading();
    }
}
