package com.telvovia.stbemu.webview;

import com.b.a.a.e_2;

/**
 * Keeps a non-empty CSS patch name; shared instance.
 */
final class NamePredicate implements e_2 {
    private static final NamePredicate INSTANCE = new NamePredicate();

    private NamePredicate() {
        // do nothing
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object s) { return !((String) s).isEmpty(); }
}
