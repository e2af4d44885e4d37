package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import io.reactivex.Observable;
import jcifs.smb.SmbFile;

/**
 * Stateless adapter that spreads an SmbFile array into a stream of its elements.
 */
final class ArrayToArrayFunction implements e_2 {
    private static final ArrayToArrayFunction INSTANCE = new ArrayToArrayFunction();

    private ArrayToArrayFunction() {
    }

    public static e_2 instance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object files) {
        // Any array that is not an SmbFile[] fails on this cast.
        return Observable.fromArray((Object[])((SmbFile[])files));
    }
}
