package com.telvovia.stbemu.webview;

/**
 * Appends the names and values of one header set to the shared builder.
 */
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
        // Wraps the single set in a stream so a null set yields nothing. Each name must pass
        // UrlFilterPredicate before BuilderAppender writes it.
        com.annimon.stream.Stream.of(new okhttp3.Headers[]{next})
                .filter(NonNullPredicate.getInstance())
                .map(HeaderNamesFunction.getInstance())
                .flatMap(SetToIterableFunction.getInstance())
                .filter(UrlFilterPredicate.getInstance())
                .forEach(BuilderAppender.create(builder, next));
    }
}
