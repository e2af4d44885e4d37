package com.telvovia.stbemu.webview;

/**
 * Lower-cases each String with the default locale, since toLowerCase is called without an explicit
 * Locale.
 */
final class LowerCaseFunction implements com.b.a.a.c_2 {
    private static final LowerCaseFunction INSTANCE = new LowerCaseFunction();

    private LowerCaseFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object str) {
        return ((String) str).toLowerCase();
    }
}
