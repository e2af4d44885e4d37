/*
 * Shared stateless function that trims each string with StringUtils.trim, which passes null
 * through; in matchesExpectedHash it runs before the prefix filter and the join.
 */
package com.telvovia.stbemu.actions2;

final class StringBytesFunction implements com.annimon.stream.function.Function {
    private static final StringBytesFunction INSTANCE = new StringBytesFunction();

    private StringBytesFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object string) {
        return org.apache.commons.lang3.StringUtils.trim((String) string);
    }
}
