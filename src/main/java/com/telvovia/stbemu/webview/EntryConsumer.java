package com.telvovia.stbemu.webview;

import java.util.Map;

/**
 * Stateless consumer that releases each map entry's interface through StbWebView.releaseJsInterface.
 */
final class EntryConsumer implements com.b.a.a.b_2 {
    private static final EntryConsumer INSTANCE = new EntryConsumer();

    private EntryConsumer() {
    }

    public static com.b.a.a.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object entry) {
        StbWebView.releaseJsInterface((Map.Entry) entry);
    }
}
