/*
 * Only the single instance from getInstance exists, because the constructor is private. Whatever
 * NetworkClientFactory returns for the pair is handed back to the caller without further change.
 */
package com.telvovia.stbemu.webview;

/**
 * Stateless response interceptor that hands each request and response pair to
 * NetworkClientFactory.applyYouTubeWorkaround.
 */
final class ResponseCombiner implements NetworkClientFactory.ResponseInterceptor {
    private static final ResponseCombiner INSTANCE = new ResponseCombiner();

    private ResponseCombiner() {
    }

    public static NetworkClientFactory.ResponseInterceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Request request, okhttp3.Response response) {
        return NetworkClientFactory.applyYouTubeWorkaround(request, response);
    }
}
