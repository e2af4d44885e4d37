/*
 * Shared stateless Consumer that raises a ManagedWebView in its parent's drawing order and then
 * gives it focus; onResume applies it to the top view.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.browser.ManagedWebView;

final class FocusConsumer implements Consumer {
    private static final FocusConsumer INSTANCE =
            new FocusConsumer();

    private FocusConsumer() {
    }

    @SuppressWarnings("unchecked")
    public static Consumer get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        ((ManagedWebView) o).bringToFront();
        ((ManagedWebView) o).requestFocus();
    }
}
