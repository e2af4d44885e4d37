/*
 * Adapts WebViewManager.bringWebViewToFront to a raw Consumer, so an Optional view can be passed
 * straight to the manager; an argument that is not a ManagedWebView fails the cast.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.browser.ManagedWebView;

final class BringToFrontConsumer implements Consumer {
    private final WebViewManager manager;

    private BringToFrontConsumer(final WebViewManager manager) {
        this.manager = manager;
    }

    public static Consumer of(final WebViewManager manager) {
        return new BringToFrontConsumer(manager);
    }

    @Override
    public void accept(Object webView) {
        manager.bringWebViewToFront((ManagedWebView) webView);
    }
}
