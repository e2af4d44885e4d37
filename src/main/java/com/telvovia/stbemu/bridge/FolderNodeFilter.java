/*
 * Shared jcifs SmbFileFilter that lets an SMB directory listing keep only entries for which
 * StbJsApi.isFolderNode returns true; one stateless instance is reused for every listing.
 */
package com.telvovia.stbemu.bridge;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileFilter;

final class FolderNodeFilter implements SmbFileFilter {

    private static final FolderNodeFilter INSTANCE = new FolderNodeFilter();

    private FolderNodeFilter() {}

    public static SmbFileFilter instance() {
        return INSTANCE;
    }

    @Override
    public boolean accept(SmbFile arg) throws SmbException {
        // Any SmbException raised by the check reaches the caller.
        return StbJsApi.isFolderNode(arg);
    }
}
