package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import d.d.ay;

/**
 * Stateless adapter that pulls the m() value from each ay element.
 */
final class ItemNameFunction implements e_2 {
    private static final ItemNameFunction INSTANCE = new ItemNameFunction();

    private ItemNameFunction() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object file) {
        return ((ay)file).m();
    }
}
