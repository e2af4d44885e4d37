/*
 * Shared jcifs SmbFileFilter that lets an SMB directory listing keep only entries for which
 * StbJsApi.isSelectableNode returns true; one stateless instance serves every listing, so it must
 * stay free of per-call state.
 */
package com.telvovia.stbemu.bridge;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileFilter;

final class SelectableNodeFilter implements SmbFileFilter {

    private static final SelectableNodeFilter INSTANCE = new SelectableNodeFilter();

    private SelectableNodeFilter() {}

    public static SmbFileFilter instance() {
        return INSTANCE;
    }

    @Override
    public boolean accept(SmbFile arg) throws SmbException {
        // Any SmbException raised by the check reaches the caller.
        return StbJsApi.isSelectableNode(arg);
    }
}
