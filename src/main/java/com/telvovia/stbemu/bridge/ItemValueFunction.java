package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import jcifs.smb.SmbFile;

/**
 * Stateless adapter that pulls the path of each SmbFile element.
 */
final class ItemValueFunction implements e_2 {
    private static final ItemValueFunction INSTANCE = new ItemValueFunction();

    private ItemValueFunction() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object file) {
        return ((SmbFile)file).getPath();
    }
}
