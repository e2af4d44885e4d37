package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Function;

import okhttp3.MediaType;

/**
 * Maps a MediaType to its charset; shared instance.
 */
final class ValueFunction implements Function {
    private static final ValueFunction INSTANCE = new ValueFunction();

    private ValueFunction() {
        // do nothing
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) { return ((MediaType) o).charset(); }
}
