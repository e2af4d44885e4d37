package com.telvovia.stbemu.webview;

/**
 * Classifies a content type string. "json" is tested before "text", so a string containing both
 * maps to JSON. Anything else is EMPTY.
 */
final class ResponseTypeFunction implements com.b.a.a.c_2 {

    private static final ResponseTypeFunction INSTANCE = new ResponseTypeFunction();

    private ResponseTypeFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        final String contentType = (String) input;
        return contentType.contains("json") ? ResponseType.JSON :
                contentType.contains("text") ? ResponseType.TEXT : ResponseType.EMPTY;
    }
}
