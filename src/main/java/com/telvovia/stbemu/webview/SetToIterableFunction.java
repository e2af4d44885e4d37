/*
 * Wraps any iterable, such as a set of header names, in a stream so flatMap can spread it into one
 * element per item.
 */
package com.telvovia.stbemu.webview;

final class SetToIterableFunction implements com.annimon.stream.function.Function {

    private static final SetToIterableFunction INSTANCE = new SetToIterableFunction();

    private SetToIterableFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return com.annimon.stream.Stream.of((Iterable) input);
    }
}
