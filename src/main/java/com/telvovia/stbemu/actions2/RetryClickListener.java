/*
 * Shared stateless dialog button listener that passes every click, with its dialog and button id,
 * to MainActions.retry; the private constructor keeps one instance.
 */
package com.telvovia.stbemu.actions2;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {

    private static final RetryClickListener INSTANCE = new RetryClickListener();

    private RetryClickListener() {

    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActions.retry(dialog, which);
    }
}
