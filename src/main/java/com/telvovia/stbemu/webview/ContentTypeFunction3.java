package com.telvovia.stbemu.webview;

/**
 * Maps a response body to its content type; the argument must be a ResponseBody.
 */
final class ContentTypeFunction3 implements com.b.a.a.c_2 {
    private static final ContentTypeFunction3 INSTANCE = new ContentTypeFunction3();

    private ContentTypeFunction3() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object body) {
        return ((okhttp3.ResponseBody) body).contentType();
    }
}
