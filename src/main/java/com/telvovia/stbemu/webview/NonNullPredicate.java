package com.telvovia.stbemu.webview;

/**
 * Keeps only non-null header sets, so later steps never dereference null.
 */
final class NonNullPredicate implements com.b.a.a.e_2 {

    private static final NonNullPredicate INSTANCE = new NonNullPredicate();

    private NonNullPredicate() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object input) {
        return ((okhttp3.Headers) input) != null;
    }
}
