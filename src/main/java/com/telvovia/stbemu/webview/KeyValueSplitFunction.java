/*
 * Splits a query pair at every "=", and trailing empty parts are dropped, so "a=b" gives two
 * parts, "a=" gives one and "a=b=c" gives three.
 */
package com.telvovia.stbemu.webview;

final class KeyValueSplitFunction implements com.annimon.stream.function.Function {

    private static final KeyValueSplitFunction INSTANCE = new KeyValueSplitFunction();

    private KeyValueSplitFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((String) input).split("=");
    }
}
