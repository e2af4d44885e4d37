package com.telvovia.stbemu.webview;

final class HeaderAppender implements com.b.a.a.b_2 {

    private final StringBuilder builder;

    private HeaderAppender(StringBuilder builder) {
        this.builder = builder;
    }

    public static com.b.a.a.b_2 create(StringBuilder builder) {
        return new HeaderAppender(builder);
    }

    @Override
    public void a(Object t) {
        final okhttp3.Headers next = (okhttp3.Headers) t;
        com.b.a.i.a(new okhttp3.Headers[]{next})
                .a(NonNullPredicate.getInstance())
                .a(HeaderNamesFunction.getInstance())
                .b(SetToIterableFunction.getInstance())
                .a(UrlFilterPredicate.getInstance())
                .b(BuilderAppender.create(builder, next));
    }
}
