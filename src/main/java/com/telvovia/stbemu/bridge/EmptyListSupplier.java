package com.telvovia.stbemu.bridge;

/**
 * Stateless singleton supplier whose b returns the value of the no-argument com.b.a.i.a.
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
        return com.b.a.i.a();
    }
}
