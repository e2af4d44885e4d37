/*
 * Stateless singleton stream function that turns a String into an android.net.Uri with Uri.parse;
 * a non-String argument fails the cast.
 */
package com.telvovia.stbemu.webview;

import android.net.Uri;

final class UriParseFunction implements com.annimon.stream.function.Function {
    private static final UriParseFunction INSTANCE = new UriParseFunction();

    private UriParseFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object str) {
        return Uri.parse((String) str);
    }
}
