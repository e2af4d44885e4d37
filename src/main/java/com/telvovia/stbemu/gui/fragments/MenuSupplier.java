package com.telvovia.stbemu.gui.fragments;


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
    public Object b() {
        return fragment.openSettings();
    }
}
