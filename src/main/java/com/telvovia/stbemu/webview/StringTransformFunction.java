/*
 * Singleton stream function that casts each argument to String and returns
 * XmlHttpRequest.transformString of it; a non-String argument throws ClassCastException.
 */
package com.telvovia.stbemu.webview;

final class StringTransformFunction implements com.annimon.stream.function.Function {
    private static final StringTransformFunction INSTANCE = new StringTransformFunction();

    private StringTransformFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object str) {
        return XmlHttpRequest.transformString((String) str);
    }
}
