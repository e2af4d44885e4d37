package com.telvovia.stbemu.webview;

/**
 * Removes at most one trailing slash. "a/" becomes "a", and "a//" becomes "a/".
 */
final class TrailingSlashFunction implements com.b.a.a.c_2 {

    private static final TrailingSlashFunction INSTANCE = new TrailingSlashFunction();

    private TrailingSlashFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((String) input).endsWith("/") ? ((String) input).substring(0, ((String) input).length() - 1) : ((String) input);
    }
}
