/*
 * Takes the body of an OkHttp response as the first step toward its content type, and a null body
 * ends the chain with the caller's default.
 */
package com.telvovia.stbemu.webview;

final class ResponseBodyFunction implements com.annimon.stream.function.Function {

    private static final ResponseBodyFunction INSTANCE = new ResponseBodyFunction();

    private ResponseBodyFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((okhttp3.Response) input).body();
    }
}
