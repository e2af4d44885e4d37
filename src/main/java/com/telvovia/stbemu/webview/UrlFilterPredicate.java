/*
 * Singleton predicate that passes its argument, cast to String, to XmlHttpRequest.isNotSetCookie
 * as given, without changing its case.
 */
package com.telvovia.stbemu.webview;

final class UrlFilterPredicate implements com.annimon.stream.function.Predicate {
    private static final UrlFilterPredicate INSTANCE = new UrlFilterPredicate();

    private UrlFilterPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object left) {
        return XmlHttpRequest.isNotSetCookie((String) left);
    }
}
