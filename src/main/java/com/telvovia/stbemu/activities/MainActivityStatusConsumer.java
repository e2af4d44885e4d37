package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.browser.ApiResult;


/**
 * Carries one key code fixed at creation and sends it through each ApiResult.
 */
final class MainActivityStatusConsumer implements com.annimon.stream.function.Consumer {
    private final int status;

    private MainActivityStatusConsumer(int i) {
        this.status = i;
    }

    public static com.annimon.stream.function.Consumer create(int i) {
        return new MainActivityStatusConsumer(i);
    }

    @Override
    public void accept(Object obj) {
        // The argument must be an ApiResult, or the cast throws.
        ((ApiResult) obj).runKeyAction(this.status);
    }
}
