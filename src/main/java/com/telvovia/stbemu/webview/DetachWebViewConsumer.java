/*
 * Adapts WebViewManager.detachWebView to a raw Consumer, so removeWebViewById can hand over the
 * view it found; an argument that is not a ManagedWebView fails the cast.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.browser.ManagedWebView;

final class DetachWebViewConsumer implements Consumer {
    private final WebViewManager manager;

    private DetachWebViewConsumer(final WebViewManager manager) {
        this.manager = manager;
    }

    public static Consumer of(final WebViewManager manager) {
        return new DetachWebViewConsumer(manager);
    }

    @Override
    public void accept(Object webView) {
        manager.detachWebView((ManagedWebView) webView);
    }
}
