package com.telvovia.stbemu.webview;

/**
 * Stateless predicate that keeps a query string only when it is not empty.
 */
final class QueryNonEmptyPredicate implements com.annimon.stream.function.Predicate {
    private static final QueryNonEmptyPredicate INSTANCE = new QueryNonEmptyPredicate();

    private QueryNonEmptyPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object query) {
        return !((String) query).isEmpty();
    }
}
