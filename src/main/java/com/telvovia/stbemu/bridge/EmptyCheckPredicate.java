/*
 * One instance, kept in INSTANCE and returned by instance(), is shared by every caller; an element
 * that is not an SmbFile raises ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.g_2;
import jcifs.smb.SmbFile;

/**
 * Stateless filter that defers to StbJsApi.isEmptyFile for each SmbFile.
 */
final class EmptyCheckPredicate implements g_2 {
    private static final EmptyCheckPredicate INSTANCE = new EmptyCheckPredicate();

    private EmptyCheckPredicate() {
    }

    public static g_2 instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object file) throws Exception {
        return StbJsApi.isEmptyFile((SmbFile)file);
    }
}
