package com.telvovia.stbemu.webview;

import com.b.a.a.b_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Pauses each given view; the views stay in the stack.
 */
final class WebViewPauseConsumer implements b_2 {
    private static final WebViewPauseConsumer INSTANCE = new WebViewPauseConsumer();

    private WebViewPauseConsumer() {
    }

    public static b_2 get() {
        return INSTANCE;
    }

    @Override
    public void a(Object webView) {
        ((ManagedWebView) webView).onPause();
    }
}
