/*
 * Turns a header set into the set of its distinct names, so a stream can be flattened to one
 * element per header name.
 */
package com.telvovia.stbemu.webview;

final class HeaderNamesFunction implements com.annimon.stream.function.Function {

    private static final HeaderNamesFunction INSTANCE = new HeaderNamesFunction();

    private HeaderNamesFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((okhttp3.Headers) input).names();
    }
}
