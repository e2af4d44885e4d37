/*
 * Removes one trailing slash and returns any other string unchanged, so "host/" becomes "host" but
 * "host//" only becomes "host/".
 */
package com.telvovia.stbemu.webview;

final class TrailingSlashFunction implements com.annimon.stream.function.Function {

    private static final TrailingSlashFunction INSTANCE = new TrailingSlashFunction();

    private TrailingSlashFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((String) input).endsWith("/") ? ((String) input).substring(0, ((String) input).length() - 1) : ((String) input);
    }
}
