package com.telvovia.stbemu.webview;

import com.b.a.a.c_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Maps a web view to its input handler. Shared instance with no state.
 */
final class InputHandlerFunction implements c_2 {
    private static final InputHandlerFunction INSTANCE =
            new InputHandlerFunction();

    private InputHandlerFunction() {
    }

    @SuppressWarnings("unchecked")
    public static c_2 get() {
        return INSTANCE;
    }

    @Override
    public Object a(Object webView) {
        return ((ManagedWebView) webView).getInputHandler();
    }
}
