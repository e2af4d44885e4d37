package com.telvovia.stbemu.webview;

/**
 * Stateless predicate that delegates to XmlHttpRequest.isNotSetCookie; non-String arguments fail
 * the cast.
 */
final class UrlCheckPredicate implements com.b.a.a.e_2 {
    private static final UrlCheckPredicate INSTANCE = new UrlCheckPredicate();

    private UrlCheckPredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object left) {
        return XmlHttpRequest.isNotSetCookie(((String) left).toLowerCase());
    }
}
