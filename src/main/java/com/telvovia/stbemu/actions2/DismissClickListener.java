package com.telvovia.stbemu.actions2;

import android.content.DialogInterface;

/**
 * Stateless button listener; the shared instance dismisses the dialog on every click.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {

    private static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {

    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
