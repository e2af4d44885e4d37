/*
 * Shared Function that casts each input to java.net.URI and returns getScheme(), which is null for
 * a relative URI that has no scheme.
 */
package com.telvovia.stbemu.activities;

import java.net.URI;

final class UriSchemeFunction implements com.annimon.stream.function.Function {
    private static final UriSchemeFunction instance = new UriSchemeFunction();

    private UriSchemeFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return ((URI) obj).getScheme();
    }
}
