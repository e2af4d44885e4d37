/*
 * Gets the host part of an Android Uri; a Uri with no host gives null, which empties the Optional
 * so the caller uses its fallback.
 */
package com.telvovia.stbemu.webview;

import android.net.Uri;

final class UriHostFunction implements com.annimon.stream.function.Function {

    private static final UriHostFunction INSTANCE = new UriHostFunction();

    private UriHostFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((Uri) input).getHost();
    }
}
