/*
 * Shared stateless function that maps a Charset to its canonical name. Input of any other type
 * throws ClassCastException.
 */
package com.telvovia.stbemu.webview;

import com.annimon.stream.function.Function;

import java.nio.charset.Charset;

final class CharsetNameFunction implements Function {
    private static final CharsetNameFunction INSTANCE = new CharsetNameFunction();

    private CharsetNameFunction() {
        // do nothing
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) { return ((Charset) o).name(); }
}
