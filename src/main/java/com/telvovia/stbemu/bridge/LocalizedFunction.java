/*
 * A single shared, stateless stream mapper. It casts each element to ManagedWebView and returns
 * StbJsApi.fromWebView for it, and instance() always hands out the same object.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.browser.ManagedWebView;

final class LocalizedFunction implements Function {
    private static final LocalizedFunction INSTANCE = new LocalizedFunction();

    private LocalizedFunction() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object webView) {
        return StbJsApi.fromWebView((ManagedWebView)webView);
    }
}
