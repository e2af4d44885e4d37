package com.telvovia.stbemu.webview;

/**
 * Stateless mapping from a String to the result of XmlHttpRequest.transformString; one shared
 * instance is enough.
 */
final class StringTransformFunction implements com.b.a.a.c_2 {
    private static final StringTransformFunction INSTANCE = new StringTransformFunction();

    private StringTransformFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object str) {
        return XmlHttpRequest.transformString((String) str);
    }
}
