package com.telvovia.stbemu.webview;

import com.b.a.a.e_2;

/**
 * Tests a string through an EmuWebViewClient accessor; shared instance.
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
    public boolean a(Object s) { return EmuWebViewClient.access$1900((String) s); }
}
