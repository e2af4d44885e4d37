/*
 * Returns the reason phrase of a response, such as "OK" or "Not Found", which becomes the page's
 * status text.
 */
package com.telvovia.stbemu.webview;

final class StatusMessageFunction implements com.annimon.stream.function.Function {

    private static final StatusMessageFunction INSTANCE = new StatusMessageFunction();

    private StatusMessageFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((okhttp3.Response) input).message();
    }
}
