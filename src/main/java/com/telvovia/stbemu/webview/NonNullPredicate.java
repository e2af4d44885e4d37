/*
 * Passes only non-null header sets, so later stream steps never ask a missing set for its names.
 */
package com.telvovia.stbemu.webview;

final class NonNullPredicate implements com.annimon.stream.function.Predicate {

    private static final NonNullPredicate INSTANCE = new NonNullPredicate();

    private NonNullPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object input) {
        return ((okhttp3.Headers) input) != null;
    }
}
