/*
 * Consumer that runs stbEvent.onMessage in each ManagedWebView it receives, passing a window id
 * and two escaped strings; all three values are fixed at create time.
 */
package com.telvovia.stbemu.bridge;

import java.util.Locale;

import com.telvovia.stbemu.browser.ManagedWebView;

final class IdTwoPartMessageConsumer implements com.annimon.stream.function.Consumer {
    private final int webViewId;
    private final String first;
    private final String second;

    private IdTwoPartMessageConsumer(int webViewId, String first, String second) {
        this.webViewId = webViewId;
        this.first = first;
        this.second = second;
    }

    public static com.annimon.stream.function.Consumer create(int webViewId, String first, String second) {
        return new IdTwoPartMessageConsumer(webViewId, first, second);
    }

    /**
     * Each part is escaped separately. A null part becomes the text null inside its quotes, since
     * escapeJs returns null and %s prints it that way.
     */
    @Override
    public void accept(Object object) {
        ((ManagedWebView) object).runScript(
                String.format(
                        Locale.ROOT,
                        "stbEvent.onMessage(%d, '%s', '%s')",
                        webViewId,
                        MessagingWindowInterface.escapeJs(first),
                        MessagingWindowInterface.escapeJs(second)
                )
        );
    }
}
