package com.telvovia.stbemu.webview;

/**
 * Maps a header set to the set of its distinct names.
 */
final class HeaderNamesFunction implements com.b.a.a.c_2 {

    private static final HeaderNamesFunction INSTANCE = new HeaderNamesFunction();

    private HeaderNamesFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((okhttp3.Headers) input).names();
    }
}
