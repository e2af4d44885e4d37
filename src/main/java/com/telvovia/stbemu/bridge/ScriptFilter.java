/*
 * A jcifs file filter shared through one instance. accept passes each SmbFile to
 * StbJsApi.acceptFile and returns its answer, which decides whether the listing keeps that entry.
 */
package com.telvovia.stbemu.bridge;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileFilter;

final class ScriptFilter implements SmbFileFilter {
    private static final ScriptFilter INSTANCE = new ScriptFilter();

    private ScriptFilter() {
    }

    public static SmbFileFilter instance() {
        return INSTANCE;
    }

    @Override
    public boolean accept(SmbFile node) throws SmbException {
        return StbJsApi.acceptFile(node);
    }
}
