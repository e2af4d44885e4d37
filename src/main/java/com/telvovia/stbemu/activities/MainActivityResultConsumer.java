/*
 * Each accepted object is cast to ApiResult, so another type throws ClassCastException; the code
 * passed is always KeyEvent.KEYCODE_ENTER, whereas MainActivityStatusConsumer takes its code at
 * creation.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.browser.ApiResult;


/**
 * A stateless singleton that sends the Enter key through each ApiResult.
 */
final class MainActivityResultConsumer implements com.annimon.stream.function.Consumer {
    private static final MainActivityResultConsumer instance = new MainActivityResultConsumer();

    private MainActivityResultConsumer() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object obj) {
        ((ApiResult) obj).runKeyAction(android.view.KeyEvent.KEYCODE_ENTER);
    }
}
