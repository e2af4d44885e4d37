package com.telvovia.stbemu.webview;

/**
 * Maps a response body to its content type; the argument must be a ResponseBody.
 */
final class ContentTypeFunction3 implements com.annimon.stream.function.Function {
    private static final ContentTypeFunction3 INSTANCE = new ContentTypeFunction3();

    private ContentTypeFunction3() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object body) {
        return ((okhttp3.ResponseBody) body).contentType();
    }
}
