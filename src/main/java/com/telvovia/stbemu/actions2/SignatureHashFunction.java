/*
 * Shared stateless function that maps signature bytes to a Base64 SHA-1 string through
 * AppSignatureVerifier.sha1Base64; it yields "" when that digest is unavailable.
 */
package com.telvovia.stbemu.actions2;

final class SignatureHashFunction implements com.annimon.stream.function.Function {
    private static final SignatureHashFunction INSTANCE = new SignatureHashFunction();

    private SignatureHashFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object bytes) {
        return AppSignatureVerifier.sha1Base64((byte[]) bytes);
    }
}
