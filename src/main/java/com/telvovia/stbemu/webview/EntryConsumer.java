/*
 * Callers reach the single shared instance through getInstance. accept casts its argument to
 * Map.Entry, so any other argument type throws ClassCastException.
 */
package com.telvovia.stbemu.webview;

import java.util.Map;

/**
 * Stateless consumer that releases each map entry's interface through StbWebView.releaseJsInterface.
 */
final class EntryConsumer implements com.annimon.stream.function.Consumer {
    private static final EntryConsumer INSTANCE = new EntryConsumer();

    private EntryConsumer() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object entry) {
        StbWebView.releaseJsInterface((Map.Entry) entry);
    }
}
