/*
 * Stateless singleton stream function that casts its argument to a String array and returns
 * XmlHttpRequest.joinArray of it; any other argument type fails the cast.
 */
package com.telvovia.stbemu.webview;

final class ArrayFunction implements com.annimon.stream.function.Function {
    private static final ArrayFunction INSTANCE = new ArrayFunction();

    private ArrayFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object array) {
        return XmlHttpRequest.joinArray((String[]) array);
    }
}
