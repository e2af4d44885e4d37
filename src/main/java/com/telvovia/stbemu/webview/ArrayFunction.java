package com.telvovia.stbemu.webview;

/**
 * Stateless mapping that joins a String array via XmlHttpRequest.joinArray; other array types fail
 * the cast.
 */
final class ArrayFunction implements com.b.a.a.c_2 {
    private static final ArrayFunction INSTANCE = new ArrayFunction();

    private ArrayFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object array) {
        return XmlHttpRequest.joinArray((String[]) array);
    }
}
