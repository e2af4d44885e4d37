/*
 * Consumer that runs a stbEvent.onMessage call, carrying a window id and one escaped message, in
 * each ManagedWebView it receives.
 */
package com.telvovia.stbemu.bridge;

import java.util.Locale;

import com.telvovia.stbemu.browser.ManagedWebView;

final class IdMessageConsumer implements com.annimon.stream.function.Consumer {
    private final int webViewId;
    private final String message;

    private IdMessageConsumer(int webViewId, String message) {
        this.webViewId = webViewId;
        this.message = message;
    }

    public static com.annimon.stream.function.Consumer create(int webViewId, String message) {
        return new IdMessageConsumer(webViewId, message);
    }

    /**
     * Locale.ROOT keeps the %d digits ASCII under any device locale. Example: id 3 and message
     * it's give stbEvent.onMessage(3, 'it\'s').
     */
    @Override
    public void accept(Object object) {
        ((ManagedWebView) object).runScript(
                String.format(
                        Locale.ROOT,
                        "stbEvent.onMessage(%d, '%s')",
                        webViewId,
                        MessagingWindowInterface.escapeJs(message)
                )
        );
    }
}
