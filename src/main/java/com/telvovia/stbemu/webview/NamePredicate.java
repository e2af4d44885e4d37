package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Predicate;

/**
 * Keeps a non-empty CSS patch name; shared instance.
 */
final class NamePredicate implements Predicate {
    private static final NamePredicate INSTANCE = new NamePredicate();

    private NamePredicate() {
        // do nothing
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object s) { return !((String) s).isEmpty(); }
}
