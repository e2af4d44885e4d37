/*
 * Rebuilds a query string from split key/value arrays and writes each pair with a trailing "&":
 * ["a","b"] gives "a=b&", ["a"] gives "a=&", and arrays of any other length are left out.
 */
package com.telvovia.stbemu.webview;

final class QueryPairAppender implements com.annimon.stream.function.Consumer {

    private final StringBuilder builder;

    private QueryPairAppender(StringBuilder builder) {
        this.builder = builder;
    }

    public static com.annimon.stream.function.Consumer create(StringBuilder builder) {
        return new QueryPairAppender(builder);
    }

    @Override
    public void accept(Object t) {
        final String[] kv = (String[]) t;
        if (kv.length == 2) {
            builder.append(kv[0]).append("=").append(kv[1]).append("&");
        } else if (kv.length == 1) {
            builder.append(kv[0]).append("=&");
        }
    }
}
