package com.telvovia.stbemu.actions2;

import android.content.DialogInterface;

/**
 * Stateless button listener; the shared instance cancels the dialog on every click.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {

    private static final CancelClickListener INSTANCE = new CancelClickListener();

    private CancelClickListener() {

    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
