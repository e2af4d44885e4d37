/*
 * Shared Stream function mapping each ManagedWebView element to its getWebViewId value, turning a
 * stream of views into a stream of ids; other element types throw ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.browser.ManagedWebView;

final class WebViewIdMapper implements Function {

    private static final WebViewIdMapper INSTANCE = new WebViewIdMapper();

    private WebViewIdMapper() {}

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object arg) {
        return ((ManagedWebView) arg).getWebViewId();
    }
}
