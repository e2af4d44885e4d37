package com.telvovia.stbemu.functions;


/**
 * Stateless mapper that turns a String into whatever UpdateManager.keyFromString returns; one
 * instance is shared.
 */
final class StringKeyMapper implements com.b.a.a.c_2 {
    private static final StringKeyMapper INSTANCE = new StringKeyMapper();

    private StringKeyMapper() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object a(java.lang.Object object) {
        return UpdateManager.keyFromString((java.lang.String) object);
    }
}
