package com.telvovia.stbemu.webview;

import com.b.a.a.c_2;

import e.ac;

/**
 * Maps an ac value to its contentType; shared instance.
 */
final class ContentTypeFunction implements c_2 {
    private static final ContentTypeFunction INSTANCE = new ContentTypeFunction();

    private ContentTypeFunction() {
        // do nothing
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) { return ((ac) o).contentType(); }
}
