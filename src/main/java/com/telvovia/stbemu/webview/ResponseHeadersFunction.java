/*
 * Exposes the full header set of a response so it can be passed on as one value to the code that
 * formats all headers as text.
 */
package com.telvovia.stbemu.webview;

final class ResponseHeadersFunction implements com.annimon.stream.function.Function {

    private static final ResponseHeadersFunction INSTANCE = new ResponseHeadersFunction();

    private ResponseHeadersFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((okhttp3.Response) input).headers();
    }
}
