package com.telvovia.stbemu.webview;

/**
 * Stateless mapping that splits a query string into its key=value pairs and joins them again.
 */
final class QueryPairSplitFunction implements com.annimon.stream.function.Function {
    private static final QueryPairSplitFunction INSTANCE = new QueryPairSplitFunction();

    private QueryPairSplitFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object query) {
        StringBuilder builder = new StringBuilder();
        com.annimon.stream.Stream.of(((String) query).split("&"))
                .map(KeyValueSplitFunction.getInstance())
                .forEach(QueryPairAppender.create(builder));
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '&') {
            builder.setLength(builder.length() - 1);
        }
        return builder.toString();
    }
}
