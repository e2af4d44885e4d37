/*
 * Stream consumer bound to one StbWebView. Each accepted argument is cast to Map.Entry and handed
 * to that view's removeJsInterface, so any other type throws ClassCastException.
 */
package com.telvovia.stbemu.webview;

import java.util.Map;

final class OwnerEntryConsumer2 implements com.annimon.stream.function.Consumer {
    private final StbWebView owner;

    private OwnerEntryConsumer2(StbWebView owner) {
        this.owner = owner;
    }

    public static com.annimon.stream.function.Consumer create(StbWebView owner) {
        return new OwnerEntryConsumer2(owner);
    }

    @Override
    public void accept(Object entry) {
        this.owner.removeJsInterface((Map.Entry) entry);
    }
}
