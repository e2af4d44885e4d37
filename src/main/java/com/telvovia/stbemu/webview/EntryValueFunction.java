package com.telvovia.stbemu.webview;

import com.b.a.a.c_2;

import java.util.Map;

/**
 * Maps a Map.Entry to its value; shared instance.
 */
final class EntryValueFunction implements c_2 {
    private static final EntryValueFunction INSTANCE = new EntryValueFunction();

    private EntryValueFunction() {
        // do nothing
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object param) { return ((Map.Entry) param).getValue(); }
}
