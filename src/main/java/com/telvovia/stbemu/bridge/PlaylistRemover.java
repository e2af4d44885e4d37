/*
 * Implements d_2 through one eagerly built instance; the a method casts its argument to SmbFile,
 * so any other type throws ClassCastException.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import jcifs.smb.SmbFile;

/**
 * Stateless callback that passes each received SmbFile to removePlaylistItem.
 */
final class PlaylistRemover implements d_2 {

    private static final PlaylistRemover instance = new PlaylistRemover();

    private PlaylistRemover() {
    }

    public static d_2 instance() {
        return instance;
    }

    @Override
    public void a(Object obj) throws Exception {
        StbJsApi.removePlaylistItem((SmbFile) obj);
    }
}
