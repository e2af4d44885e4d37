/*
 * A single shared, stateless stream mapper: apply casts each element to StbWebView and returns
 * StbJsApi.statusOf for it. The cast is to StbWebView, not ManagedWebView.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.webview.StbWebView;

final class StatusFunction implements Function {
    private static final StatusFunction INSTANCE = new StatusFunction();

    private StatusFunction() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object webView) {
        return StbJsApi.statusOf((StbWebView)webView);
    }
}
