/*
 * Predicate that matches a ManagedWebView whose getWebViewId() equals the stored id. It feeds the
 * three-argument messageSend, and any element that is not a ManagedWebView fails the cast.
 */
package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.browser.ManagedWebView;

final class WebViewIdPredicate implements com.annimon.stream.function.Predicate {
    private final int webViewId;

    private WebViewIdPredicate(int webViewId) {
        this.webViewId = webViewId;
    }

    public static com.annimon.stream.function.Predicate create(int webViewId) {
        return new WebViewIdPredicate(webViewId);
    }

    @Override
    public boolean test(Object object) {
        return ((ManagedWebView) object).getWebViewId() == webViewId;
    }
}
