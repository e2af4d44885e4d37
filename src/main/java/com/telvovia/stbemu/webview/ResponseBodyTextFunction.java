package com.telvovia.stbemu.webview;

/**
 * Maps the holder to its stored text, which stays null until a response or file is stored.
 */
final class ResponseBodyTextFunction implements com.b.a.a.c_2 {

    private static final ResponseBodyTextFunction INSTANCE = new ResponseBodyTextFunction();

    private ResponseBodyTextFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((XmlHttpRequest.ResponseBodyHolder) input).text;
    }
}
