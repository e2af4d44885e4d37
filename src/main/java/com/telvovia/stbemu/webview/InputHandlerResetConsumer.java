package com.telvovia.stbemu.webview;

import com.b.a.a.b_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Shared stateless instance that resets the input handler of each web view it is given.
 */
final class InputHandlerResetConsumer implements b_2 {
    private static final InputHandlerResetConsumer INSTANCE =
            new InputHandlerResetConsumer();

    private InputHandlerResetConsumer() {
    }

    public static b_2 get() {
        return INSTANCE;
    }

    @Override
    public void a(Object webView) {
        ((ManagedWebView) webView).getInputHandler().reloadKeymaps();
    }
}
