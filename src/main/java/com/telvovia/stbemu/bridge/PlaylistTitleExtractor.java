/*
 * The result is whatever SmbFile.getPath returns, not a separately built title; one shared
 * instance serves all calls.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import jcifs.smb.SmbFile;

/**
 * Maps an SmbFile to its path.
 */
final class PlaylistTitleExtractor implements e_2 {

    private static final PlaylistTitleExtractor instance = new PlaylistTitleExtractor();

    private PlaylistTitleExtractor() {
    }

    public static e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return ((SmbFile) obj).getPath();
    }
}
