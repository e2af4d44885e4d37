package com.telvovia.stbemu.player;

import com.annimon.stream.function.Supplier;

/**
 * Holds no state; every b() call logs the missing video width and returns 0, so one instance
 * suffices.
 */
final class ControllerValueSupplier implements Supplier {
    private static final ControllerValueSupplier INSTANCE = new ControllerValueSupplier();

    private ControllerValueSupplier() {
    }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        h.a.a_2.a("Video format width not found!");
        return 0;
    }
}
