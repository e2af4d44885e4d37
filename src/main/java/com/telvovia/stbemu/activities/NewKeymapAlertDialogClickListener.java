/*
 * Dialog listener that stores one AlertDialog at creation and, on click, calls the static
 * NewKeymapActivity.onAlertDialogClick with that stored dialog plus the clicked dialog interface
 * and the button value, so the handler receives both the captured dialog and the one that fired.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;


final class NewKeymapAlertDialogClickListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;

    private NewKeymapAlertDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    public static DialogInterface.OnClickListener create(AlertDialog alertDialog) {
        return new NewKeymapAlertDialogClickListener(alertDialog);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        NewKeymapActivity.onAlertDialogClick(this.dialog, dialogInterface, i);
    }
}
