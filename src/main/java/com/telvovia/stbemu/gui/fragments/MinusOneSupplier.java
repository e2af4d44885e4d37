/*
 * One shared instance whose get always returns -1; mapKeyCodes registers it for
 * btn_switch_to_controls, so onClick forwards no key for that button.
 */
package com.telvovia.stbemu.gui.fragments;


final class MinusOneSupplier implements com.annimon.stream.function.Supplier {

    private static final MinusOneSupplier INSTANCE = new MinusOneSupplier();

    private MinusOneSupplier() {}

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return -1;
    }
}
