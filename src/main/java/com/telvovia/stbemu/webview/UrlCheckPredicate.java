package com.telvovia.stbemu.webview;

/**
 * Stateless predicate that delegates to XmlHttpRequest.isNotSetCookie; non-String arguments fail
 * the cast.
 */
final class UrlCheckPredicate implements com.annimon.stream.function.Predicate {
    private static final UrlCheckPredicate INSTANCE = new UrlCheckPredicate();

    private UrlCheckPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object left) {
        return XmlHttpRequest.isNotSetCookie(((String) left).toLowerCase());
    }
}
