package com.telvovia.stbemu.webview;

import com.telvovia.stbemu.database.DBProfile;

import java.io.IOException;

/**
 * Binds a profile and a redirect listener into an interceptor; all request handling is done by
 * NetworkClientFactory.interceptCached.
 */
final class CachingInterceptor implements e.t {
    private final DBProfile database;
    private final NetworkClientFactory.RedirectListener listener;

    private CachingInterceptor(DBProfile database, NetworkClientFactory.RedirectListener listener) {
        this.database = database;
        this.listener = listener;
    }

    public static e.t create(DBProfile database, NetworkClientFactory.RedirectListener listener) {
        return new CachingInterceptor(database, listener);
    }

    @Override
    public e.ab a(e.t.a_2 chain) throws IOException {
        return NetworkClientFactory.interceptCached(this.database, this.listener, chain);
    }
}
