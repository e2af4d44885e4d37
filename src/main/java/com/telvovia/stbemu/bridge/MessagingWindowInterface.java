/*
 * Extends the window bridge with messaging between the web views of one session. The broadcast
 * methods run stbEvent.onMessage in every view of session.getWebViewStack(). The send methods
 * first keep only views whose id equals windowId. Each method traces its arguments first, and the
 * consumer classes build the script text, escaping every string through escapeJs.
 */
package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.browser.ManagedWebView;

public class MessagingWindowInterface extends WindowInterface {
    public MessagingWindowInterface(ManagedWebView session) {
        super(session);
    }

    /**
     * Overridden only to mark the inherited behaviour deprecated; it still just calls the
     * WindowInterface version.
     */
    @Override
    @Deprecated
    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void FocusTopWindow() {
        super.FocusTopWindow();
    }

    @Override
    @Deprecated
    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void FocusMiddleWindow() {
        super.FocusMiddleWindow();
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void messageBroadcast(String message) {
        traceVoidStub(message);
        com.annimon.stream.Stream.of(session.getWebViewStack())
                .forEach(MessageConsumer.create(message));
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void messageBroadcast(String messca, String data) {
        traceVoidStub(messca, data);
        com.annimon.stream.Stream.of(session.getWebViewStack())
                .forEach(TwoPartMessageConsumer.create(messca, data));
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void messageSend(int windowId, String message) {
        // If no view in the stack has windowId, the filter leaves nothing and the message goes
        // nowhere, with no error.
        traceVoidStub(windowId, message);
        com.annimon.stream.Stream.of(session.getWebViewStack())
                .filter(WebViewIdFilter.create(windowId))
                .forEach(IdMessageConsumer.create(windowId, message));
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void messageSend(int windowId, String message, String data) {
        traceVoidStub(windowId, message, data);
        com.annimon.stream.Stream.of(session.getWebViewStack())
                .filter(WebViewIdPredicate.create(windowId))
                .forEach(IdTwoPartMessageConsumer.create(windowId, message, data));
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void SendVirtualKeypress(String key, int type) {
        traceVoidStub(key, type);

        // TODO: implement it
    }

    @SuppressWarnings("UnusedDeclaration")
    @JavascriptInterface
    public void SetFullScreenMode(boolean status) {
        traceVoidStub(status);

        // TODO: implement it
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    static String escapeJs(String value) {
        // Backslashes are doubled first so that the backslashes added by later replacements are
        // not doubled again. a'b becomes a\'b; escaping the quote first would give a\\'b and end
        // the literal early. U+2028 and U+2029 are escaped because JavaScript engines may treat
        // them as line terminators inside a string.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }
}
