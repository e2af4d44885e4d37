/*
 * Stateless singleton stream function that lower-cases a String using the default locale; a null
 * or non-String argument makes apply throw.
 */
package com.telvovia.stbemu.webview;

final class LowerCaseFunction implements com.annimon.stream.function.Function {
    private static final LowerCaseFunction INSTANCE = new LowerCaseFunction();

    private LowerCaseFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object str) {
        return ((String) str).toLowerCase();
    }
}
