/*
 * Stream consumer bound to one WebView. Each accepted Map.Entry is passed with that view to the
 * static StbWebView.addJsInterface, and a non-entry argument fails the cast.
 */
package com.telvovia.stbemu.webview;

import android.webkit.WebView;

import java.util.Map;

final class OwnerEntryConsumer implements com.annimon.stream.function.Consumer {
    private final WebView view;

    private OwnerEntryConsumer(WebView view) {
        this.view = view;
    }

    public static com.annimon.stream.function.Consumer create(WebView view) {
        return new OwnerEntryConsumer(view);
    }

    @Override
    public void accept(Object entry) {
        StbWebView.addJsInterface(view, (Map.Entry) entry);
    }
}
