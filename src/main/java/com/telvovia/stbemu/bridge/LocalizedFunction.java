package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Stateless mapper from a ManagedWebView to StbJsApi.fromWebView.
 */
final class LocalizedFunction implements c_2 {
    private static final LocalizedFunction INSTANCE = new LocalizedFunction();

    private LocalizedFunction() {
    }

    public static c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object webView) {
        return StbJsApi.fromWebView((ManagedWebView)webView);
    }
}
