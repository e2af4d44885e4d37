/*
 * Consumer holding one fixed flag that it writes to a ManagedWebView's JavaScript setting;
 * setJavaScriptEnabled applies it only to the main view with id 1.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.browser.ManagedWebView;

final class JavaScriptToggleConsumer implements Consumer {
    private final boolean enabled;

    private JavaScriptToggleConsumer(final boolean enabled) {
        this.enabled = enabled;
    }

    public static Consumer of(final boolean enabled) {
        return new JavaScriptToggleConsumer(enabled);
    }

    @Override
    public void accept(Object webView) {
        ((ManagedWebView) webView).getSettings().setJavaScriptEnabled(enabled);
    }
}
