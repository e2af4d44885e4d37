package com.telvovia.stbemu.webview;

import com.b.a.a.c_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Casts each element to ManagedWebView. A non-ManagedWebView element throws ClassCastException.
 */
final class WebViewIdentityFunction implements c_2 {
    private static final WebViewIdentityFunction INSTANCE =
            new WebViewIdentityFunction();

    private WebViewIdentityFunction() {
    }

    @SuppressWarnings("unchecked")
    public static c_2 get() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return (ManagedWebView) o;
    }
}
