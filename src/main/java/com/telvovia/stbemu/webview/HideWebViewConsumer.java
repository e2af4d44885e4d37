package com.telvovia.stbemu.webview;

import android.view.View;

import com.b.a.a.b_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Shared stateless instance that sets each given view to GONE, so it takes no layout space.
 */
final class HideWebViewConsumer implements b_2 {
    private static final HideWebViewConsumer INSTANCE =
            new HideWebViewConsumer();

    private HideWebViewConsumer() {
    }

    public static b_2 get() {
        return INSTANCE;
    }

    @Override
    public void a(Object webView) {
        ((ManagedWebView) webView).setVisibility(View.GONE);
    }
}
