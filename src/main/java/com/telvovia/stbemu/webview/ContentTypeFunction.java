package com.telvovia.stbemu.webview;

import com.b.a.a.c_2;

import okhttp3.ResponseBody;

/**
 * Maps a ResponseBody to its contentType; shared instance.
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
    public Object a(Object o) { return ((ResponseBody) o).contentType(); }
}
