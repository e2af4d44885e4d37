package com.telvovia.stbemu.gui.fragments;


/**
 * Stateless supplier for buttons that must send no key; onClick skips the -1 it returns.
 */
final class MinusOneSupplier implements com.b.a.a.f_2 {

    private static final MinusOneSupplier INSTANCE = new MinusOneSupplier();

    private MinusOneSupplier() {}

    public static com.b.a.a.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object b() {
        return -1;
    }
}
