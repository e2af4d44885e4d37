/*
 * Reads the stored text out of a response body holder; the text is null until a response is
 * stored, and a null empties the Optional so the caller's fallback applies.
 */
package com.telvovia.stbemu.webview;

final class ResponseBodyTextFunction implements com.annimon.stream.function.Function {

    private static final ResponseBodyTextFunction INSTANCE = new ResponseBodyTextFunction();

    private ResponseBodyTextFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((XmlHttpRequest.ResponseBodyHolder) input).text;
    }
}
