/*
 * Stream function bound to one XmlHttpRequest that maps a header name to the value returned by
 * that request's headerValue; its arguments must be Strings.
 */
package com.telvovia.stbemu.webview;

final class RequestFunction implements com.annimon.stream.function.Function {
    private final XmlHttpRequest request;

    private RequestFunction(XmlHttpRequest request) {
        this.request = request;
    }

    public static com.annimon.stream.function.Function create(XmlHttpRequest request) {
        return new RequestFunction(request);
    }

    @Override
    public Object apply(Object header) {
        return this.request.headerValue((String) header);
    }
}
