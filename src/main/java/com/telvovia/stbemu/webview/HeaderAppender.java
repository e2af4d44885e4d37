/*
 * Writes the headers of one response into a shared builder, passing each header name through a
 * filter and appending it with an appender bound to the same headers.
 */
package com.telvovia.stbemu.webview;

final class HeaderAppender implements com.annimon.stream.function.Consumer {

    private final StringBuilder builder;

    private HeaderAppender(StringBuilder builder) {
        this.builder = builder;
    }

    public static com.annimon.stream.function.Consumer create(StringBuilder builder) {
        return new HeaderAppender(builder);
    }

    @Override
    public void accept(Object t) {
        final okhttp3.Headers next = (okhttp3.Headers) t;
        // Wrapping the single Headers in a stream lets a null be dropped and its name set be
        // flattened into one element per name.
        com.annimon.stream.Stream.of(new okhttp3.Headers[]{next})
                .filter(NonNullPredicate.getInstance())
                .map(HeaderNamesFunction.getInstance())
                .flatMap(SetToIterableFunction.getInstance())
                .filter(UrlFilterPredicate.getInstance())
                .forEach(BuilderAppender.create(builder, next));
    }
}
