package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Function;

import okhttp3.ResponseBody;

/**
 * Maps a ResponseBody to its contentType; shared instance.
 */
final class ContentTypeFunction implements Function {
    private static final ContentTypeFunction INSTANCE = new ContentTypeFunction();

    private ContentTypeFunction() {
        // do nothing
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) { return ((ResponseBody) o).contentType(); }
}
