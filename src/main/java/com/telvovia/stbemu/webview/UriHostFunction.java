package com.telvovia.stbemu.webview;

import android.net.Uri;

/**
 * Maps an android Uri to its host, or null when the Uri has none.
 */
final class UriHostFunction implements com.b.a.a.c_2 {

    private static final UriHostFunction INSTANCE = new UriHostFunction();

    private UriHostFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((Uri) input).getHost();
    }
}
