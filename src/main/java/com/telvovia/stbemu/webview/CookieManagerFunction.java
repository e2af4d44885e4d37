package com.telvovia.stbemu.webview;

/**
 * Stateless mapping from a StbWebView to its cookie manager. The input must be a StbWebView.
 */
final class CookieManagerFunction implements com.b.a.a.c_2 {

    private static final CookieManagerFunction INSTANCE = new CookieManagerFunction();

    private CookieManagerFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((StbWebView) input).getCookieManager();
    }
}
