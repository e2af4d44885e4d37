package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import io.reactivex.Observable;
import jcifs.smb.SmbFile;

/**
 * Turns an SmbFile array into a stream through j.a; one instance is shared.
 */
final class PlaylistArrayConverter implements e_2 {

    private static final PlaylistArrayConverter instance = new PlaylistArrayConverter();

    private PlaylistArrayConverter() {
    }

    public static e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return Observable.fromArray((SmbFile[]) obj);
    }
}
