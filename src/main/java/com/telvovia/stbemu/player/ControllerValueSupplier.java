package com.telvovia.stbemu.player;

import com.b.a.a.f_2;

/**
 * Holds no state; every b() call logs the missing video width and returns 0, so one instance
 * suffices.
 */
final class ControllerValueSupplier implements f_2 {
    private static final ControllerValueSupplier INSTANCE = new ControllerValueSupplier();

    private ControllerValueSupplier() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object b() {
        h.a.a_2.a("Video format width not found!");
        return 0;
    }
}
