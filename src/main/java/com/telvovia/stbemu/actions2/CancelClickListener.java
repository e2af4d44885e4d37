package com.telvovia.stbemu.actions2;

import android.content.DialogInterface;

/**
 * Stateless button listener; the shared instance forwards every cancel click to
 * MainActions.cancel.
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
        MainActions.cancel(dialog, which);
    }
}
