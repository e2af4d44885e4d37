package com.telvovia.stbemu.bridge;

import java.util.Locale;

import com.telvovia.stbemu.browser.ManagedWebView;

/**
 * Runs stbEvent.onMessage with one escaped string argument on each WebView it is given.
 */
final class MessageConsumer implements com.b.a.a.b_2 {
    private final String message;

    private MessageConsumer(String message) {
        this.message = message;
    }

    public static com.b.a.a.b_2 create(String message) {
        return new MessageConsumer(message);
    }

    @Override
    public void a(Object object) {
        ((ManagedWebView) object).runScript(
                String.format(
                        Locale.getDefault(),
                        "stbEvent.onMessage('%s')",
                        MessagingWindowInterface.escapeJs(message)
                )
        );
    }
}
