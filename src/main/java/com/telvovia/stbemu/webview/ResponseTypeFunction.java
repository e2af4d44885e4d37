/*
 * Classifies a content-type string by substring: anything containing "json" is JSON, otherwise
 * anything containing "text" is TEXT, otherwise EMPTY. The "json" test runs first, so "text/json"
 * is JSON and "image/png" is EMPTY.
 */
package com.telvovia.stbemu.webview;

final class ResponseTypeFunction implements com.annimon.stream.function.Function {

    private static final ResponseTypeFunction INSTANCE = new ResponseTypeFunction();

    private ResponseTypeFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        final String contentType = (String) input;
        return contentType.contains("json") ? ResponseType.JSON :
                contentType.contains("text") ? ResponseType.TEXT : ResponseType.EMPTY;
    }
}
