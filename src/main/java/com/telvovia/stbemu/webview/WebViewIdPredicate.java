/*
 * Predicate matching a ManagedWebView whose getWebViewId equals the id fixed at creation;
 * getWebViewsById filters the stack with it and keeps the first match.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Predicate;
import com.telvovia.stbemu.browser.ManagedWebView;

final class WebViewIdPredicate implements Predicate {
    private final int id;

    private WebViewIdPredicate(final int id) {
        this.id = id;
    }

    public static Predicate of(int id) {
        return new WebViewIdPredicate(id);
    }

    @Override
    public boolean test(Object webView) {
        return ((ManagedWebView) webView).getWebViewId() == id;
    }
}
