package com.telvovia.stbemu.webview;

/**
 * Splits one query pair. "k=1" gives two parts, "k=" gives only ["k"], and "a=b=c" gives three.
 */
final class KeyValueSplitFunction implements com.b.a.a.c_2 {

    private static final KeyValueSplitFunction INSTANCE = new KeyValueSplitFunction();

    private KeyValueSplitFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((String) input).split("=");
    }
}
