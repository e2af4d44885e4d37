package com.telvovia.stbemu.webview;

import com.b.a.a.b_2;
import com.telvovia.stbemu.browser.ManagedWebView;

final class ReleaseWebViewConsumer implements b_2 {
    private final WebViewManager manager;

    private ReleaseWebViewConsumer(final WebViewManager manager) {
        this.manager = manager;
    }

    public static b_2 of(final WebViewManager manager) {
        return new ReleaseWebViewConsumer(manager);
    }

    @Override
    public void a(Object webView) {
        manager.releaseWebView((ManagedWebView) webView);
    }
}
