/*
 * Shared stateless function that maps a Map.Entry to its value, so a stream of entries becomes a
 * stream of values. Input that is not an entry throws ClassCastException.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Function;

import java.util.Map;

final class EntryValueFunction implements Function {
    private static final EntryValueFunction INSTANCE = new EntryValueFunction();

    private EntryValueFunction() {
        // do nothing
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object param) { return ((Map.Entry) param).getValue(); }
}
