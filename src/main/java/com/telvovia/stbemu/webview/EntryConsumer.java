package com.telvovia.stbemu.webview;

import java.util.Map;

/**
 * Stateless consumer that logs each map entry through StbWebView.logEntry.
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
        StbWebView.logEntry((Map.Entry) entry);
    }
}
