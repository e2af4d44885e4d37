package com.telvovia.stbemu.actions2;

/**
 * Converts each expected hash part before filtering and joining.
 */
final class StringBytesFunction implements com.b.a.a.c_2 {
    private static final StringBytesFunction INSTANCE = new StringBytesFunction();

    private StringBytesFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object string) {
        return org.apache.commons.lang3.StringUtils.trim((String) string);
    }
}
