package com.telvovia.stbemu.webview;

import com.b.a.a.c_2;

import okhttp3.MediaType;

/**
 * Maps a MediaType to its "type/subtype" mime type; shared instance.
 */
final class SourceFunction implements c_2 {
    private static final SourceFunction INSTANCE = new SourceFunction();

    private SourceFunction() {
        // do nothing
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object param) { return ((MediaType) param).type() + "/" + ((MediaType) param).subtype(); }
}
