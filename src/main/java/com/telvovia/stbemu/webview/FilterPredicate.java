package com.telvovia.stbemu.webview;

import com.b.a.a.e_2;

/**
 * Tests a string through a second EmuWebViewClient accessor; shared instance.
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
    public boolean a(Object s) { return EmuWebViewClient.access$2000((String) s); }
}
