package com.telvovia.stbemu.webview;

import com.b.a.a.e_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Matches web views whose id equals the fixed id given at creation.
 */
final class WebViewIdPredicate implements e_2 {
    private final int id;

    private WebViewIdPredicate(final int id) {
        this.id = id;
    }

    public static e_2 of(int id) {
        return new WebViewIdPredicate(id);
    }

    @Override
    public boolean a(Object webView) {
        return ((ManagedWebView) webView).getWebViewId() == id;
    }
}
