/*
 * Shared click handler with no state that forwards a dialog button press, with its index, to the
 * static ProfileSettingsFragment.dismissDialog; getInstance always returns the single instance
 * built at class load.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.DialogInterface;


final class DialogDismissListener implements DialogInterface.OnClickListener {
    private static final DialogDismissListener INSTANCE = new DialogDismissListener();

    private DialogDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ProfileSettingsFragment.dismissDialog(dialogInterface, i);
    }
}
