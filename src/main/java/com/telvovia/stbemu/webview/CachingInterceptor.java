/*
 * Instances can only be made through create, because the constructor is private. Each intercept
 * call passes the stored profile, the stored listener and the current chain on, and returns
 * whatever response comes back.
 */
package com.telvovia.stbemu.webview;

import com.telvovia.stbemu.database.DBProfile;

import java.io.IOException;

/**
 * Binds a profile and a redirect listener into an interceptor; all request handling is done by
 * NetworkClientFactory.handleRedirect.
 */
final class CachingInterceptor implements okhttp3.Interceptor {
    /**
     * Profile handed to every intercepted request; it is fixed when the interceptor is created.
     */
    private final DBProfile database;
    private final NetworkClientFactory.RedirectListener listener;

    private CachingInterceptor(DBProfile database, NetworkClientFactory.RedirectListener listener) {
        this.database = database;
        this.listener = listener;
    }

    public static okhttp3.Interceptor create(DBProfile database, NetworkClientFactory.RedirectListener listener) {
        return new CachingInterceptor(database, listener);
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        // An IOException thrown by handleRedirect is not caught here, so it reaches the okhttp
        // call unchanged.
        return NetworkClientFactory.handleRedirect(this.database, this.listener, chain);
    }
}
