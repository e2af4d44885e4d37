package com.telvovia.stbemu.actions2;

import android.content.pm.Signature;

/**
 * Maps a Signature to its raw bytes for hashing.
 */
final class SignatureBytesFunction implements com.b.a.a.c_2 {
    private static final SignatureBytesFunction INSTANCE = new SignatureBytesFunction();

    private SignatureBytesFunction() {
    }

    /**
     * Stateless, so one shared instance serves all calls.
     */
    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object signature) {
        return ((Signature) signature).toByteArray();
    }
}
