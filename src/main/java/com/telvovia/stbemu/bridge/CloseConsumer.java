package com.telvovia.stbemu.bridge;

import com.b.a.a.b_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Stateless callback that closes the web view it receives; one shared instance serves every
 * caller.
 */
final class CloseConsumer implements b_2 {

    private static final CloseConsumer INSTANCE = new CloseConsumer();

    private CloseConsumer() {}

    public static b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(Object arg) {
        // The cast fails with ClassCastException on non-web-view arguments.
        com.telvovia.stbemu.webview.WebViewManager.getInstance().removeWebView((ManagedWebView) arg);
    }
}
