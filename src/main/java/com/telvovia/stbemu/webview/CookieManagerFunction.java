/*
 * Pulls the cookie manager out of a web view so a stream chain can go on to fetch cookies, and one
 * stateless shared instance is reused.
 */
package com.telvovia.stbemu.webview;

final class CookieManagerFunction implements com.annimon.stream.function.Function {

    private static final CookieManagerFunction INSTANCE = new CookieManagerFunction();

    private CookieManagerFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((StbWebView) input).getCookieManager();
    }
}
