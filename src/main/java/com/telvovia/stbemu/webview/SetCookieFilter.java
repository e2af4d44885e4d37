/*
 * Keeps only header names other than set-cookie and set-cookie2, so cookie headers stay out of the
 * collected response headers.
 */
package com.telvovia.stbemu.webview;

final class SetCookieFilter implements com.annimon.stream.function.Predicate {

    private static final SetCookieFilter INSTANCE = new SetCookieFilter();

    private SetCookieFilter() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object input) {
        return XmlHttpRequest.isNotSetCookie((String) input);
    }
}
