package com.telvovia.stbemu.bridge;

import c.b.d.g_2;
import jcifs.smb.SmbAuthException;

/**
 * Retry test of an SMB call bound to its URL: a call refused for want of a login is repeated when
 * the user gives a login for the URL's host.
 */
final class LoginRetryPredicate implements g_2 {
    private final StbJsApi owner;
    private final String url;

    private LoginRetryPredicate(StbJsApi owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    public static g_2 create(StbJsApi owner, String url) {
        return new LoginRetryPredicate(owner, url);
    }

    @Override
    public boolean a(Object error) throws Exception {
        // Only an authentication failure is retried, and only when the login dialog for the URL's
        // host was not cancelled.
        return error instanceof SmbAuthException && owner.askLogin(url);
    }
}
