package com.telvovia.stbemu.webview;

final class QueryPairAppender implements com.b.a.a.b_2 {

    private final StringBuilder builder;

    private QueryPairAppender(StringBuilder builder) {
        this.builder = builder;
    }

    public static com.b.a.a.b_2 create(StringBuilder builder) {
        return new QueryPairAppender(builder);
    }

    @Override
    public void a(Object t) {
        final String[] kv = (String[]) t;
        if (kv.length == 2) {
            builder.append(kv[0]).append("=").append(kv[1]).append("&");
        } else if (kv.length == 1) {
            builder.append(kv[0]).append("=&");
        }
    }
}
