package com.telvovia.stbemu.webview;

/**
 * Maps a response to its body, which can be null.
 */
final class ResponseBodyFunction implements com.b.a.a.c_2 {

    private static final ResponseBodyFunction INSTANCE = new ResponseBodyFunction();

    private ResponseBodyFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((okhttp3.Response) input).body();
    }
}
