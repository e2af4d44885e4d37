package com.telvovia.stbemu.webview;

/**
 * Stateless predicate that keeps a query string only when it is not empty.
 */
final class QueryNonEmptyPredicate implements com.b.a.a.e_2 {
    private static final QueryNonEmptyPredicate INSTANCE = new QueryNonEmptyPredicate();

    private QueryNonEmptyPredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object query) {
        // The argument must be a String; a null or another type throws instead of returning false.
        return !((String) query).isEmpty();
    }
}
