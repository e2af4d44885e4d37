/*
 * Shared stateless Consumer that calls onPause on a ManagedWebView; WebViewManager.onStop applies
 * it to every view in the stack.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.browser.ManagedWebView;

final class WebViewPauseConsumer implements Consumer {
    private static final WebViewPauseConsumer INSTANCE = new WebViewPauseConsumer();

    private WebViewPauseConsumer() {
    }

    public static Consumer get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object webView) {
        ((ManagedWebView) webView).onPause();
    }
}
