package com.telvovia.stbemu.webview;

import com.b.a.a.b_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Moves each matched view to the top of the manager's stack and gives it focus.
 */
final class BringToFrontConsumer implements b_2 {
    private final WebViewManager manager;

    private BringToFrontConsumer(final WebViewManager manager) {
        this.manager = manager;
    }

    public static b_2 of(final WebViewManager manager) {
        return new BringToFrontConsumer(manager);
    }

    @Override
    public void a(Object webView) {
        manager.bringWebViewToFront((ManagedWebView) webView);
    }
}
