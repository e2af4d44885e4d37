package com.telvovia.stbemu.gui.keyboard;

import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.webapi.KeyEventState;

// Forwards a key code from the on-screen keyboard to a key event receiver
final class KeyCodeConsumer implements com.annimon.stream.function.Consumer {
    private final int keyCode;

    private KeyCodeConsumer(int keyCode) {
        this.keyCode = keyCode;
    }

    public static com.annimon.stream.function.Consumer create(int code) {
        return new KeyCodeConsumer(code);
    }

    @Override
    public void accept(Object listener) {
        ((ManagedWebView) listener).evaluateScript(new KeyEventState(keyCode).toString());
    }
}
