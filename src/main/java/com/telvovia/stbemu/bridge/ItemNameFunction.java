package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import jcifs.smb.SmbFile;

/**
 * Stateless adapter that pulls the name of each SmbFile element.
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
        return ((SmbFile)file).getName();
    }
}
