package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.browser.ApiResult;


/**
 * A stateless singleton that forwards each ApiResult to the static handleResult.
 */
final class MainActivityResultConsumer implements com.b.a.a.b_2 {
    private static final MainActivityResultConsumer instance = new MainActivityResultConsumer();

    private MainActivityResultConsumer() {
    }

    public static com.b.a.a.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(Object obj) {
        // Any other type throws ClassCastException.
        MainActivity.handleResult((ApiResult) obj);
    }
}
