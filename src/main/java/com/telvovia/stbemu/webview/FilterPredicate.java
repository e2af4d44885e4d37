package com.telvovia.stbemu.webview;

import com.b.a.a.e_2;

/**
 * Keeps a non-empty script string; shared instance.
 */
final class FilterPredicate implements e_2 {
    private static final FilterPredicate INSTANCE = new FilterPredicate();

    private FilterPredicate() {
        // do nothing
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object s) { return !((String) s).isEmpty(); }
}
