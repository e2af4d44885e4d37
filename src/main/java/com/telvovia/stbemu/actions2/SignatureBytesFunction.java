/*
 * Shared stateless function that turns an android Signature into its raw bytes; it is the first
 * map step in getSignatureHashes, before SignatureHashFunction.
 */
package com.telvovia.stbemu.actions2;

import android.content.pm.Signature;

final class SignatureBytesFunction implements com.annimon.stream.function.Function {
    private static final SignatureBytesFunction INSTANCE = new SignatureBytesFunction();

    private SignatureBytesFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object signature) {
        return ((Signature) signature).toByteArray();
    }
}
