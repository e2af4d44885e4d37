package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import jcifs.smb.SmbFile;

/**
 * Stateless adapter that turns each SmbFile element into a session through StbJsApi.toSession; one
 * shared instance serves every caller.
 */
final class SessionFunction implements e_2 {
    private static final SessionFunction INSTANCE = new SessionFunction();

    private SessionFunction() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object file) throws Exception {
        // A ClassCastException is thrown if the element is not an SmbFile.
        return StbJsApi.toSession((SmbFile)file);
    }
}
