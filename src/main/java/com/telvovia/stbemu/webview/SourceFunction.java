package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Function;

import okhttp3.MediaType;

/**
 * Maps a MediaType to its "type/subtype" mime type; shared instance.
 */
final class SourceFunction implements Function {
    private static final SourceFunction INSTANCE = new SourceFunction();

    private SourceFunction() {
        // do nothing
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object param) { return ((MediaType) param).type() + "/" + ((MediaType) param).subtype(); }
}
