package com.telvovia.stbemu.player;

import com.annimon.stream.function.Supplier;

/**
 * Holds no state; every b() call logs the missing video height and returns 0, so one instance
 * suffices.
 */
final class ControllerStatusSupplier implements Supplier {
    private static final ControllerStatusSupplier INSTANCE = new ControllerStatusSupplier();

    private ControllerStatusSupplier() {
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        h.a.a_2.a("Video format height not found!");
        return 0;
    }
}
