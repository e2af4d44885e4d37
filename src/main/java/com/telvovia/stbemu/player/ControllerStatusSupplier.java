package com.telvovia.stbemu.player;

import com.b.a.a.f_2;

/**
 * Holds no state; every b() call logs the missing video height and returns 0, so one instance
 * suffices.
 */
final class ControllerStatusSupplier implements f_2 {
    private static final ControllerStatusSupplier INSTANCE = new ControllerStatusSupplier();

    private ControllerStatusSupplier() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object b() {
        h.a.a_2.a("Video format height not found!");
        return 0;
    }
}
