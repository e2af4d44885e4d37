package com.telvovia.stbemu.bridge;

/**
 * Stateless singleton supplier whose b returns the value of Stream.empty().
 */
final class EmptyListSupplier implements com.b.a.a.f_2 {
    private static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    private EmptyListSupplier() {
    }

    public static com.b.a.a.f_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object b() {
        return com.annimon.stream.Stream.empty();
    }
}
