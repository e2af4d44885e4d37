package com.telvovia.stbemu.gui.keyboard;

import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.webapi.KeyEventState;

// Forwards a key code from the on-screen keyboard to a key event receiver
final class KeyCodeConsumer implements com.b.a.a.b_2 {
    private final int keyCode;

    private KeyCodeConsumer(int keyCode) {
        this.keyCode = keyCode;
    }

    public static com.b.a.a.b_2 create(int code) {
        return new KeyCodeConsumer(code);
    }

    @Override
    public void a(Object listener) {
        ((ManagedWebView) listener).evaluateScript(new KeyEventState(keyCode).toString());
    }
}
