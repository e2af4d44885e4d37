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
        final e.r next = (e.r) t;
        com.b.a.i.a(new e.r[]{next})
                .a(NonNullPredicate.getInstance())
                .a(HeaderNamesFunction.getInstance())
                .b(SetToIterableFunction.getInstance())
                .a(UrlFilterPredicate.getInstance())
                .b(BuilderAppender.create(builder, next));
    }
}
