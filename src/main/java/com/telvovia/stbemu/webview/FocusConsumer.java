package com.telvovia.stbemu.webview;

import com.b.a.a.b_2;
import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Raises the view and requests focus without changing the stack order.
 */
final class FocusConsumer implements b_2 {
    private static final FocusConsumer INSTANCE =
            new FocusConsumer();

    private FocusConsumer() {
    }

    @SuppressWarnings("unchecked")
    public static b_2 get() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) {
        ((ManagedWebView) o).bringToFront();
        ((ManagedWebView) o).requestFocus();
    }
}
