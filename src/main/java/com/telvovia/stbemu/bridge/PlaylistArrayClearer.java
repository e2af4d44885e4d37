package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import jcifs.smb.SmbFile;

/**
 * Stateless callback that passes a whole SmbFile array to clearPlaylistItems in one call.
 */
final class PlaylistArrayClearer implements d_2 {

    private static final PlaylistArrayClearer instance = new PlaylistArrayClearer();

    private PlaylistArrayClearer() {
    }

    public static d_2 instance() {
        return instance;
    }

    @Override
    public void a(Object obj) throws Exception {
        StbJsApi.clearPlaylistItems((SmbFile[]) obj);
    }
}
