/*
 * Wraps a BaseFragment so that get calls its openSettings and returns the resulting -1;
 * mapKeyCodes registers it lazily for the switch_to_touch button.
 */
package com.telvovia.stbemu.gui.fragments;


final class MenuSupplier implements com.annimon.stream.function.Supplier {

    private final BaseFragment fragment;

    private MenuSupplier(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public static com.annimon.stream.function.Supplier create(BaseFragment fragment) {
        return new MenuSupplier(fragment);
    }

    @Override
    public Object get() {
        return fragment.openSettings();
    }
}
