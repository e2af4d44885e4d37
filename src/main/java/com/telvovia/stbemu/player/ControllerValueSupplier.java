package com.telvovia.stbemu.player;

import com.b.a.a.f_2;

/**
 * Holds no state; every b() call delegates to PlayerController.access$2700, so one instance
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
        return PlayerController.access$2700();
    }
}
