package com.telvovia.stbemu.webview;

import com.b.a.a.b_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Sets JavaScript on or off in each given web view's settings, using one fixed value.
 */
final class JavaScriptToggleConsumer implements b_2 {
    private final boolean enabled;

    private JavaScriptToggleConsumer(final boolean enabled) {
        this.enabled = enabled;
    }

    public static b_2 of(final boolean enabled) {
        return new JavaScriptToggleConsumer(enabled);
    }

    @Override
    public void a(Object webView) {
        ((ManagedWebView) webView).getSettings().setJavaScriptEnabled(enabled);
    }
}
