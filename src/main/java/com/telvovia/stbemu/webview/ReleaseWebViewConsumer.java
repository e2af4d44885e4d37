/*
 * Adapts WebViewManager.releaseWebView to a raw Consumer, so destroyAll can release every view in
 * the stack; an argument that is not a ManagedWebView fails the cast.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.browser.ManagedWebView;

final class ReleaseWebViewConsumer implements Consumer {
    private final WebViewManager manager;

    private ReleaseWebViewConsumer(final WebViewManager manager) {
        this.manager = manager;
    }

    public static Consumer of(final WebViewManager manager) {
        return new ReleaseWebViewConsumer(manager);
    }

    @Override
    public void accept(Object webView) {
        manager.releaseWebView((ManagedWebView) webView);
    }
}
