package com.telvovia.stbemu.webview;

import java.io.IOException;

/**
 * Stateless interceptor shared by every client; each chain is handed to
 * NetworkClientFactory.interceptNetwork.
 */
final class NetworkInterceptor implements e.t {
    private static final NetworkInterceptor INSTANCE = new NetworkInterceptor();

    private NetworkInterceptor() {
    }

    public static e.t getInstance() {
        return INSTANCE;
    }

    @Override
    public e.ab a(e.t.a_2 chain) throws IOException {
        return NetworkClientFactory.interceptNetwork(chain);
    }
}
