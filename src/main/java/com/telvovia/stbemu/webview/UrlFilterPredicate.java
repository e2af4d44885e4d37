package com.telvovia.stbemu.webview;

/**
 * Stateless predicate that delegates to XmlHttpRequest.isNotSetCookie; the argument must be a
 * String or the cast throws.
 */
final class UrlFilterPredicate implements com.b.a.a.e_2 {
    private static final UrlFilterPredicate INSTANCE = new UrlFilterPredicate();

    private UrlFilterPredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object left) {
        return XmlHttpRequest.isNotSetCookie((String) left);
    }
}
