package com.telvovia.stbemu.gui.fragments;

import java.lang.invoke.LambdaForm$Hidden;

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
    @LambdaForm$Hidden
    public Object b() {
        return -1;
    }
}
