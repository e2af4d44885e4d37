package com.telvovia.stbemu.webview;

import com.b.a.a.c_2;

import e.u;

/**
 * Maps a u value to its c() result; shared instance.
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
    public Object a(Object o) { return ((u) o).c(); }
}
