package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import io.reactivex.Observable;
import jcifs.smb.SmbFile;

/**
 * Stateless adapter that spreads an SmbFile array into a stream of its elements.
 */
final class ArrayToListFunction implements e_2 {
    private static final ArrayToListFunction INSTANCE = new ArrayToListFunction();

    private ArrayToListFunction() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object files) {
        // The cast to SmbFile[] rejects arrays of any other element type before they reach j.a.
        return Observable.fromArray((Object[])((SmbFile[])files));
    }
}
