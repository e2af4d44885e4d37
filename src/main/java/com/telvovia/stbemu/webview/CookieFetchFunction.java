package com.telvovia.stbemu.webview;

import android.webkit.CookieManager;

/**
 * Maps a CookieManager to the cookie string for the owner's current uri.
 */
final class CookieFetchFunction implements com.b.a.a.c_2 {

    private final XmlHttpRequest owner;

    private CookieFetchFunction(XmlHttpRequest owner) {
        this.owner = owner;
    }

    public static com.b.a.a.c_2 create(XmlHttpRequest owner) {
        return new CookieFetchFunction(owner);
    }

    @Override
    public Object a(Object input) {
        // Reads the owner's uri when called, so it must run after open has set it.
        return owner.getCookies((CookieManager) input);
    }
}
