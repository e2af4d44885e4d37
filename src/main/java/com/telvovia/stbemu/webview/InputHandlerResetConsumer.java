/*
 * Shared stateless Consumer that reloads the keymaps of a ManagedWebView's input handler;
 * resetInputHandlers applies it to every view in the stack.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.browser.ManagedWebView;

final class InputHandlerResetConsumer implements Consumer {
    private static final InputHandlerResetConsumer INSTANCE =
            new InputHandlerResetConsumer();

    private InputHandlerResetConsumer() {
    }

    public static Consumer get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object webView) {
        ((ManagedWebView) webView).getInputHandler().reloadKeymaps();
    }
}
