package com.telvovia.stbemu.webview;

import android.net.Uri;

/**
 * Stateless mapping from a String to an android.net.Uri using Uri.parse.
 */
final class UriParseFunction implements com.b.a.a.c_2 {
    private static final UriParseFunction INSTANCE = new UriParseFunction();

    private UriParseFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object str) {
        return Uri.parse((String) str);
    }
}
