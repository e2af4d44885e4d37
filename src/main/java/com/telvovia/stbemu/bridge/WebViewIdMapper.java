package com.telvovia.stbemu.bridge;

import com.b.a.a.c_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Stateless mapping from a web view to its id, kept as one shared instance.
 */
final class WebViewIdMapper implements c_2 {

    private static final WebViewIdMapper INSTANCE = new WebViewIdMapper();

    private WebViewIdMapper() {}

    public static c_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg) {
        // A null argument throws NullPointerException here.
        return ((ManagedWebView) arg).getWebViewId();
    }
}
