/*
 * The private constructor means getInstance is the only way to obtain one. No state is kept
 * between calls, and the response produced by NetworkClientFactory is returned to the caller as it
 * is.
 */
package com.telvovia.stbemu.webview;

/**
 * Stateless response interceptor that hands each request and response pair to
 * NetworkClientFactory.replaceLocalStorage.
 */
final class ResponseHeaderCombiner implements NetworkClientFactory.ResponseInterceptor {
    private static final ResponseHeaderCombiner INSTANCE = new ResponseHeaderCombiner();

    private ResponseHeaderCombiner() {
    }

    public static NetworkClientFactory.ResponseInterceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Request request, okhttp3.Response response) {
        return NetworkClientFactory.replaceLocalStorage(request, response);
    }
}
