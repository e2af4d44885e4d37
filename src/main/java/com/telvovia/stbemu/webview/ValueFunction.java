package com.telvovia.stbemu.webview;

import com.b.a.a.c_2;

import okhttp3.MediaType;

/**
 * Maps a MediaType to its charset; shared instance.
 */
final class ValueFunction implements c_2 {
    private static final ValueFunction INSTANCE = new ValueFunction();

    private ValueFunction() {
        // do nothing
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) { return ((MediaType) o).charset(); }
}
