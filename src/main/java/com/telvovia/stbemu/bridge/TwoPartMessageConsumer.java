/*
 * Consumer that runs stbEvent.onMessage in each ManagedWebView it receives, passing two escaped
 * strings fixed at create time.
 */
package com.telvovia.stbemu.bridge;

import java.util.Locale;

import com.telvovia.stbemu.browser.ManagedWebView;

final class TwoPartMessageConsumer implements com.annimon.stream.function.Consumer {
    private final String first;
    private final String second;

    private TwoPartMessageConsumer(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static com.annimon.stream.function.Consumer create(String first, String second) {
        return new TwoPartMessageConsumer(first, second);
    }

    /**
     * Each part is escaped on its own; first a and second b'c produce stbEvent.onMessage('a',
     * 'b\'c').
     */
    @Override
    public void accept(Object object) {
        ((ManagedWebView) object).runScript(
                String.format(
                        Locale.getDefault(),
                        "stbEvent.onMessage('%s', '%s')",
                        MessagingWindowInterface.escapeJs(first),
                        MessagingWindowInterface.escapeJs(second)
                )
        );
    }
}
