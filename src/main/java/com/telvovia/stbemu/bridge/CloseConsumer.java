/*
 * Shared Stream consumer that casts each element to ManagedWebView and asks the WebViewManager
 * singleton to remove it, which makes it usable in a forEach over a collection of views.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.browser.ManagedWebView;

final class CloseConsumer implements Consumer {

    private static final CloseConsumer INSTANCE = new CloseConsumer();

    private CloseConsumer() {}

    public static Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object arg) {
        com.telvovia.stbemu.webview.WebViewManager.getInstance().removeWebView((ManagedWebView) arg);
    }
}
