/*
 * Consumer bound to one WindowListPayload that adds the web view id of each ManagedWebView it
 * receives to that payload's result collection, so ids gather in the same object the caller later
 * reads.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.browser.ManagedWebView;

final class ResultForwarder implements Consumer {

    private final ExtendedWebApi.WindowListPayload target;

    private ResultForwarder(ExtendedWebApi.WindowListPayload target) {
        this.target = target;
    }

    public static Consumer create(ExtendedWebApi.WindowListPayload target) {
        return new ResultForwarder(target);
    }

    @Override
    public void accept(Object arg) {
        target.result.add(((ManagedWebView) arg).getWebViewId());
    }
}
