package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.webview.StbWebView;

/**
 * Stateless mapper from a StbWebView to StbJsApi.statusOf.
 */
final class StatusFunction implements c_2 {
    private static final StatusFunction INSTANCE = new StatusFunction();

    private StatusFunction() {
    }

    public static c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object webView) {
        return StbJsApi.statusOf((StbWebView)webView);
    }
}
