package com.telvovia.stbemu.webview;

import com.b.a.a.c_2;
import com.telvovia.stbemu.webapi.WebApiBase;

/**
 * Maps a WebApiBase to its template; shared instance.
 */
final class PairValueFunction implements c_2 {
    private static final PairValueFunction INSTANCE = new PairValueFunction();

    private PairValueFunction() {
        // do nothing
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object param) { return ((WebApiBase) param).getTemplate(); }
}
