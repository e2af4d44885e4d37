package com.telvovia.stbemu.bridge;

import c.b.d.g_2;
import jcifs.smb.SmbFile;

/**
 * Stateless filter that keeps SmbFile items for which isPlaylistItem is true, through one shared
 * instance.
 */
final class PlaylistChecker implements g_2 {

    private static final PlaylistChecker instance = new PlaylistChecker();

    private PlaylistChecker() {
    }

    public static g_2 instance() {
        return instance;
    }

    @Override
    public boolean a(Object obj) throws Exception {
        return StbJsApi.isPlaylistItem((SmbFile) obj);
    }
}
