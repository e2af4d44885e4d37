package com.telvovia.stbemu.webview;

/**
 * Maps a response to its HTTP status code as a boxed Integer.
 */
final class ResponseCodeFunction implements com.b.a.a.c_2 {

    private static final ResponseCodeFunction INSTANCE = new ResponseCodeFunction();

    private ResponseCodeFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((okhttp3.Response) input).code();
    }
}
