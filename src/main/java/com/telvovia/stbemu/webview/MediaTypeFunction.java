/*
 * Reduces a media type to its primary type, so "text/html; charset=utf-8" becomes "text", which
 * then picks the response type.
 */
package com.telvovia.stbemu.webview;

final class MediaTypeFunction implements com.annimon.stream.function.Function {

    private static final MediaTypeFunction INSTANCE = new MediaTypeFunction();

    private MediaTypeFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((okhttp3.MediaType) input).type();
    }
}
