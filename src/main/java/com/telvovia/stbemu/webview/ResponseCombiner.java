package com.telvovia.stbemu.webview;

/**
 * Stateless response interceptor that hands each request and response pair to
 * NetworkClientFactory.combineResponses.
 */
final class ResponseCombiner implements NetworkClientFactory.ResponseInterceptor {
    private static final ResponseCombiner INSTANCE = new ResponseCombiner();

    private ResponseCombiner() {
    }

    public static NetworkClientFactory.ResponseInterceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public e.ab intercept(e.z request, e.ab response) {
        return NetworkClientFactory.combineResponses(request, response);
    }
}
