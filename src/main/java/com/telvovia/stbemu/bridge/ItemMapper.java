package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import jcifs.smb.SmbFile;

/**
 * Stateless adapter that maps each SmbFile to an item through StbJsApi.toItem.
 */
final class ItemMapper implements e_2 {
    private static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object file) {
        return StbJsApi.toItem((SmbFile)file);
    }
}
