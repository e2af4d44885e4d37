package com.telvovia.stbemu.webview;

/**
 * Maps a response to the value of the header named by label, or null when it is absent.
 */
final class HeaderLookupFunction implements com.b.a.a.c_2 {

    private final String label;

    private HeaderLookupFunction(String label) {
        this.label = label;
    }

    public static com.b.a.a.c_2 create(String label) {
        return new HeaderLookupFunction(label);
    }

    @Override
    public Object a(Object input) {
        return ((okhttp3.Response) input).header(label);
    }
}
