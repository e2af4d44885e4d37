package com.telvovia.stbemu.bridge;

/**
 * Stateless singleton supplier whose b returns the value of Stream.empty().
 */
final class EmptyListSupplier implements com.annimon.stream.function.Supplier {
    private static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    private EmptyListSupplier() {
    }

    public static com.annimon.stream.function.Supplier instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return com.annimon.stream.Stream.empty();
    }
}
