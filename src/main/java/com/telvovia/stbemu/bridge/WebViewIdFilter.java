package com.telvovia.stbemu.bridge;

import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Keeps only WebViews whose id equals the one given at creation.
 */
final class WebViewIdFilter implements com.b.a.a.e_2 {
    private final int webViewId;

    private WebViewIdFilter(int webViewId) {
        this.webViewId = webViewId;
    }

    public static com.b.a.a.e_2 create(int webViewId) {
        return new WebViewIdFilter(webViewId);
    }

    @Override
    public boolean a(Object object) {
        return ((ManagedWebView) object).getWebViewId() == webViewId;
    }
}
