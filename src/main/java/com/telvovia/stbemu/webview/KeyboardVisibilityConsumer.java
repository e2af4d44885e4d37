/*
 * Consumer holding one fixed flag that it passes to a ManagedWebView's showKeyboard;
 * WebViewManager.showKeyboard applies it only to the top view.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.browser.ManagedWebView;

final class KeyboardVisibilityConsumer implements Consumer {
    private final boolean visible;

    private KeyboardVisibilityConsumer(final boolean visible) {
        this.visible = visible;
    }

    public static Consumer of(final boolean visible) {
        return new KeyboardVisibilityConsumer(visible);
    }

    @Override
    public void accept(Object o) {
        ((ManagedWebView) o).showKeyboard(visible);
    }
}
