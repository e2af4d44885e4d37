package com.telvovia.stbemu.webview;

/**
 * Stateless mapping from an OkHttp response body to its declared media type, or null when none is
 * declared.
 */
final class BodyContentTypeFunction implements com.b.a.a.c_2 {

    private static final BodyContentTypeFunction INSTANCE = new BodyContentTypeFunction();

    private BodyContentTypeFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((okhttp3.ResponseBody) input).contentType();
    }
}
