package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import io.reactivex.Observable;
import jcifs.smb.SmbFile;

/**
 * Turns an SmbFile array into a stream through Observable.fromArray; one shared instance serves all.
 */
final class ItemArrayConverter implements e_2 {

    private static final ItemArrayConverter instance = new ItemArrayConverter();

    private ItemArrayConverter() {
    }

    public static e_2 instance() {
        return instance;
    }

    @Override
    public Object a(Object obj) {
        return Observable.fromArray((SmbFile[]) obj);
    }
}
