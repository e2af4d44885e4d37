/*
 * Shared stateless Supplier whose get returns true on every call; GuiController keeps the single
 * instance as its popup-visible flag.
 */
package com.telvovia.stbemu.gui;

import com.annimon.stream.function.Supplier;

final class AlwaysTrueSupplier implements Supplier<Boolean> {
    private static final AlwaysTrueSupplier INSTANCE = new AlwaysTrueSupplier();

    private AlwaysTrueSupplier() {
    }

    public static Supplier<Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean get() {
        return true;
    }
}
