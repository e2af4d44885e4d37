package com.telvovia.stbemu.webview;

import com.b.a.a.b_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Detaches each matched view through the manager, taking it off the stack and scheduling its
 * teardown.
 */
final class DetachWebViewConsumer implements b_2 {
    private final WebViewManager manager;

    private DetachWebViewConsumer(final WebViewManager manager) {
        this.manager = manager;
    }

    public static b_2 of(final WebViewManager manager) {
        return new DetachWebViewConsumer(manager);
    }

    @Override
    public void a(Object webView) {
        manager.detachWebView((ManagedWebView) webView);
    }
}
