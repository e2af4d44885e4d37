package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Predicate;

/**
 * Keeps a non-empty script string; shared instance.
 */
final class FilterPredicate implements Predicate {
    private static final FilterPredicate INSTANCE = new FilterPredicate();

    private FilterPredicate() {
        // do nothing
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object s) { return !((String) s).isEmpty(); }
}
