/*
 * Consumer that runs stbEvent.onMessage with one escaped string in every ManagedWebView it
 * receives.
 */
package com.telvovia.stbemu.bridge;

import java.util.Locale;

import com.telvovia.stbemu.browser.ManagedWebView;

final class MessageConsumer implements com.annimon.stream.function.Consumer {
    private final String message;

    private MessageConsumer(String message) {
        this.message = message;
    }

    public static com.annimon.stream.function.Consumer create(String message) {
        return new MessageConsumer(message);
    }

    /**
     * Only a %s conversion is used, so the default locale does not alter the text. The message
     * it's becomes stbEvent.onMessage('it\'s').
     */
    @Override
    public void accept(Object object) {
        ((ManagedWebView) object).runScript(
                String.format(
                        Locale.getDefault(),
                        "stbEvent.onMessage('%s')",
                        MessagingWindowInterface.escapeJs(message)
                )
        );
    }
}
