package com.telvovia.stbemu.gui.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Supplier that opens settings on evaluation; holds its fragment, so it lives only as long as that
 * fragment's key map.
 */
final class MenuSupplier implements com.b.a.a.f_2 {

    private final BaseFragment fragment;

    private MenuSupplier(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public static com.b.a.a.f_2 create(BaseFragment fragment) {
        return new MenuSupplier(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public Object b() {
        return fragment.openSettings();
    }
}
