/*
 * Maps an OkHttp response body to its declared media type as one step in the response-type chain,
 * and one shared instance serves every caller.
 */
package com.telvovia.stbemu.webview;

final class BodyContentTypeFunction implements com.annimon.stream.function.Function {

    private static final BodyContentTypeFunction INSTANCE = new BodyContentTypeFunction();

    private BodyContentTypeFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((okhttp3.ResponseBody) input).contentType();
    }
}
