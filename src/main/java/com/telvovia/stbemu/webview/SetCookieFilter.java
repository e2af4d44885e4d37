package com.telvovia.stbemu.webview;

/**
 * Passes every header name except the two Set-Cookie forms. The match is exact and case-sensitive.
 */
final class SetCookieFilter implements com.b.a.a.e_2 {

    private static final SetCookieFilter INSTANCE = new SetCookieFilter();

    private SetCookieFilter() {
    }

    public static com.b.a.a.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object input) {
        return XmlHttpRequest.isNotSetCookie((String) input);
    }
}
