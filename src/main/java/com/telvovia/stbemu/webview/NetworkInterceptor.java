package com.telvovia.stbemu.webview;

import java.io.IOException;

/**
 * Stateless interceptor shared by every client; each chain is handed to
 * NetworkClientFactory.applyResponseInterceptors.
 */
final class NetworkInterceptor implements okhttp3.Interceptor {
    private static final NetworkInterceptor INSTANCE = new NetworkInterceptor();

    private NetworkInterceptor() {
    }

    public static okhttp3.Interceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return NetworkClientFactory.applyResponseInterceptors(chain);
    }
}
