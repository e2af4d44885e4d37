/*
 * Singleton HostnameVerifier whose verify result is decided entirely by
 * NetworkClientFactory.verifyHostname for the given host name and TLS session.
 */
package com.telvovia.stbemu.webview;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class SslHostnameVerifier implements HostnameVerifier {
    private static final SslHostnameVerifier INSTANCE = new SslHostnameVerifier();

    private SslHostnameVerifier() {
    }

    public static HostnameVerifier getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return NetworkClientFactory.verifyHostname(hostname, session);
    }
}
