package com.telvovia.stbemu.webview;

import com.b.a.a.b_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Applies one fixed keyboard visibility value to every web view it is given.
 */
final class KeyboardVisibilityConsumer implements b_2 {
    private final boolean visible;

    private KeyboardVisibilityConsumer(final boolean visible) {
        this.visible = visible;
    }

    public static b_2 of(final boolean visible) {
        return new KeyboardVisibilityConsumer(visible);
    }

    @Override
    public void a(Object o) {
        ((ManagedWebView) o).showKeyboard(visible);
    }
}
