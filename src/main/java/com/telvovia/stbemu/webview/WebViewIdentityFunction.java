/*
 * Shared stateless Function that returns its argument cast to ManagedWebView; getWebViewsById maps
 * the stack stream through it, and the cast is its only effect.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.browser.ManagedWebView;

final class WebViewIdentityFunction implements Function {
    private static final WebViewIdentityFunction INSTANCE =
            new WebViewIdentityFunction();

    private WebViewIdentityFunction() {
    }

    @SuppressWarnings("unchecked")
    public static Function get() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return (ManagedWebView) o;
    }
}
