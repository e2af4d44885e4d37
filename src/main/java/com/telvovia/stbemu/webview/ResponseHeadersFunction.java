package com.telvovia.stbemu.webview;

/**
 * Maps a response to its full header set, including repeated names.
 */
final class ResponseHeadersFunction implements com.b.a.a.c_2 {

    private static final ResponseHeadersFunction INSTANCE = new ResponseHeadersFunction();

    private ResponseHeadersFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((okhttp3.Response) input).headers();
    }
}
