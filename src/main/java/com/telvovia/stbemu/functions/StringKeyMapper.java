/*
 * Shared stateless function that converts a String into the value static
 * UpdateManager.keyFromString returns; a non-String argument throws ClassCastException.
 */
package com.telvovia.stbemu.functions;


final class StringKeyMapper implements com.annimon.stream.function.Function {
    private static final StringKeyMapper INSTANCE = new StringKeyMapper();

    private StringKeyMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object object) {
        return UpdateManager.keyFromString((java.lang.String) object);
    }
}
