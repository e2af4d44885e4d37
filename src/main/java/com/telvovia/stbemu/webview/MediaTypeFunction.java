package com.telvovia.stbemu.webview;

/**
 * Maps a media type to its top-level type. For example, "application/json" gives "application".
 */
final class MediaTypeFunction implements com.b.a.a.c_2 {

    private static final MediaTypeFunction INSTANCE = new MediaTypeFunction();

    private MediaTypeFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((okhttp3.MediaType) input).type();
    }
}
