/*
 * Shared negative-button handler for the remove-profile dialog. Pressing it cancels the dialog, so
 * nothing is deleted, and one stateless instance serves every dialog.
 */
package com.telvovia.stbemu.prefs.sql;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    private static final CancelDialogListener INSTANCE = new CancelDialogListener();

    private CancelDialogListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
