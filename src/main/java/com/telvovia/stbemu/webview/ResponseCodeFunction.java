/*
 * Gives the HTTP status code of a response, boxed so an Optional can carry it, and callers fall
 * back to 0 when there is no response.
 */
package com.telvovia.stbemu.webview;

final class ResponseCodeFunction implements com.annimon.stream.function.Function {

    private static final ResponseCodeFunction INSTANCE = new ResponseCodeFunction();

    private ResponseCodeFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((okhttp3.Response) input).code();
    }
}
