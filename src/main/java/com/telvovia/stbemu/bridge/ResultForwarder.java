package com.telvovia.stbemu.bridge;

import com.b.a.a.b_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Callback that hands a produced web view to a window-list payload.
 */
final class ResultForwarder implements b_2 {

    private final ExtendedWebApi.WindowListPayload target;

    private ResultForwarder(ExtendedWebApi.WindowListPayload target) {
        this.target = target;
    }

    public static b_2 create(ExtendedWebApi.WindowListPayload target) {
        return new ResultForwarder(target);
    }

    @Override
    public void a(Object arg) {
        // The cast throws ClassCastException if anything other than a ManagedWebView is delivered.
        target.result.add(((ManagedWebView) arg).getWebViewId());
    }
}
