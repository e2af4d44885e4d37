package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import jcifs.smb.SmbFile;

/**
 * Stateless mapper that turns each SmbFile into the entry built by toPlaylistEntry.
 */
final class PlaylistEntryMapper implements e_2 {

    private static final PlaylistEntryMapper instance = new PlaylistEntryMapper();

    private PlaylistEntryMapper() {
    }

    public static e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) throws Exception {
        return StbJsApi.toPlaylistEntry((SmbFile) obj);
    }
}
