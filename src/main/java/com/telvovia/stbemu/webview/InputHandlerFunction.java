/*
 * Shared stateless Function mapping a ManagedWebView to its input handler; getTopInputHandler maps
 * the Optional top view through it, so an empty stack gives empty.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Function;
import com.telvovia.stbemu.browser.ManagedWebView;

final class InputHandlerFunction implements Function {
    private static final InputHandlerFunction INSTANCE =
            new InputHandlerFunction();

    private InputHandlerFunction() {
    }

    @SuppressWarnings("unchecked")
    public static Function get() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object webView) {
        return ((ManagedWebView) webView).getInputHandler();
    }
}
