package com.telvovia.stbemu.bridge;

import io.reactivex.disposables.Disposable;
import c.b.d.d_2;
import com.telvovia.stbemu.api.model.GroupInfo;

/**
 * Gets the Disposable handed over when a subscription starts and passes it to setGroupCallback, bound to
 * the GroupInfo given at creation.
 */
final class ResultNotifier implements d_2 {

    private final StbJsApi api;
    private final GroupInfo group;

    private ResultNotifier(StbJsApi stbJsApi, GroupInfo groupInfo) {
        this.api = stbJsApi;
        this.group = groupInfo;
    }

    public static d_2 create(StbJsApi stbJsApi, GroupInfo groupInfo) {
        return new ResultNotifier(stbJsApi, groupInfo);
    }

    @Override
    public void a(Object obj) throws Exception {
        this.api.setGroupCallback(this.group, (Disposable) obj);
    }
}
