package com.telvovia.stbemu.webview;

import com.b.a.a.c_2;

import java.nio.charset.Charset;

/**
 * Maps a Charset to its canonical name; shared instance.
 */
final class CharsetNameFunction implements c_2 {
    private static final CharsetNameFunction INSTANCE = new CharsetNameFunction();

    private CharsetNameFunction() {
        // do nothing
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) { return ((Charset) o).name(); }
}
