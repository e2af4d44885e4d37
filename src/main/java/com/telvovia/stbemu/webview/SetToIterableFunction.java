package com.telvovia.stbemu.webview;

/**
 * Turns any Iterable, such as a header name set, into a stream so it can be flat-mapped.
 */
final class SetToIterableFunction implements com.b.a.a.c_2 {

    private static final SetToIterableFunction INSTANCE = new SetToIterableFunction();

    private SetToIterableFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return com.annimon.stream.Stream.of((Iterable) input);
    }
}
