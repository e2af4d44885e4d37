package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.browser.ApiResult;


/**
 * A stateless singleton that sends the Enter key through each ApiResult.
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
        ((ApiResult) obj).runKeyAction(android.view.KeyEvent.KEYCODE_ENTER);
    }
}
