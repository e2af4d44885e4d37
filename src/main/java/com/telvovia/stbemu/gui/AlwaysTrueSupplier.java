package com.telvovia.stbemu.gui;

import com.b.a.a.f_2;

/**
 * One shared stateless instance whose b() returns true on every call.
 */
final class AlwaysTrueSupplier implements f_2<Boolean> {
    private static final AlwaysTrueSupplier INSTANCE = new AlwaysTrueSupplier();

    private AlwaysTrueSupplier() {
    }

    public static f_2<Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean b() {
        return true;
    }
}
