package com.telvovia.stbemu.webview;

/**
 * Binds a mapping to one request so each header name is resolved through that request's
 * headerValue.
 */
final class RequestFunction implements com.b.a.a.c_2 {
    private final XmlHttpRequest request;

    private RequestFunction(XmlHttpRequest request) {
        this.request = request;
    }

    public static com.b.a.a.c_2 create(XmlHttpRequest request) {
        return new RequestFunction(request);
    }

    @Override
    public Object a(Object header) {
        return this.request.headerValue((String) header);
    }
}
