package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import jcifs.smb.SmbFile;

/**
 * Stateless mapper that turns each SmbFile into the item built by toPlaylistItem.
 */
final class PlaylistMapper implements e_2 {

    private static final PlaylistMapper instance = new PlaylistMapper();

    private PlaylistMapper() {
    }

    public static e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) throws Exception {
        return StbJsApi.toPlaylistItem((SmbFile) obj);
    }
}
