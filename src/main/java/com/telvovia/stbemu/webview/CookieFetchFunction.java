/*
 * Turns a cookie manager into the cookie string for a request by calling back into its owning
 * request, which supplies the URI to look up.
 */
package com.telvovia.stbemu.webview;

import android.webkit.CookieManager;

final class CookieFetchFunction implements com.annimon.stream.function.Function {

    private final XmlHttpRequest owner;

    private CookieFetchFunction(XmlHttpRequest owner) {
        this.owner = owner;
    }

    public static com.annimon.stream.function.Function create(XmlHttpRequest owner) {
        return new CookieFetchFunction(owner);
    }

    @Override
    public Object apply(Object input) {
        return owner.getCookies((CookieManager) input);
    }
}
