package com.telvovia.stbemu.actions2;

/**
 * Maps signature bytes to their Base64 SHA-1 string.
 */
final class SignatureHashFunction implements com.b.a.a.c_2 {
    private static final SignatureHashFunction INSTANCE = new SignatureHashFunction();

    private SignatureHashFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object bytes) {
        return AppSignatureVerifier.sha1Base64((byte[]) bytes);
    }
}
