/*
 * Shared stateless Consumer that sets a ManagedWebView to GONE, so it takes no layout space;
 * hideWebView applies it without removing the view from the stack.
 */
package com.telvovia.stbemu.webview;

import android.view.View;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.browser.ManagedWebView;

final class HideWebViewConsumer implements Consumer {
    private static final HideWebViewConsumer INSTANCE =
            new HideWebViewConsumer();

    private HideWebViewConsumer() {
    }

    public static Consumer get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object webView) {
        ((ManagedWebView) webView).setVisibility(View.GONE);
    }
}
