/*
 * Predicate that keeps a ManagedWebView only when its getWebViewId() equals the id fixed at create
 * time; the two-argument messageSend uses it to reach one window.
 */
package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.browser.ManagedWebView;

final class WebViewIdFilter implements com.annimon.stream.function.Predicate {
    private final int webViewId;

    private WebViewIdFilter(int webViewId) {
        this.webViewId = webViewId;
    }

    public static com.annimon.stream.function.Predicate create(int webViewId) {
        return new WebViewIdFilter(webViewId);
    }

    @Override
    public boolean test(Object object) {
        return ((ManagedWebView) object).getWebViewId() == webViewId;
    }
}
