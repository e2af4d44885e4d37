package com.telvovia.stbemu.functions;


/**
 * Stateless function that wraps a List via Stream.of so later stages can process it element by
 * element.
 */
final class ListToIterableFunction implements com.annimon.stream.function.Function {
    private static final ListToIterableFunction INSTANCE = new ListToIterableFunction();

    private ListToIterableFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object object) {
        return com.annimon.stream.Stream.of((java.util.List) object);
    }
}
