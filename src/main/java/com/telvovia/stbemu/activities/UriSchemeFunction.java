package com.telvovia.stbemu.activities;

import java.net.URI;

/**
 * A shared stateless mapper from URI to its scheme.
 */
final class UriSchemeFunction implements com.b.a.a.c_2 {
    private static final UriSchemeFunction instance = new UriSchemeFunction();

    private UriSchemeFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        // getScheme returns null for a relative URI, and that null is passed on.
        return ((URI) obj).getScheme();
    }
}
