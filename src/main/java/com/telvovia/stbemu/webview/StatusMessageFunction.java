package com.telvovia.stbemu.webview;

/**
 * Maps a response to its HTTP reason phrase.
 */
final class StatusMessageFunction implements com.b.a.a.c_2 {

    private static final StatusMessageFunction INSTANCE = new StatusMessageFunction();

    private StatusMessageFunction() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((okhttp3.Response) input).message();
    }
}
