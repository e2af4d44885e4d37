/*
 * Dialog button listener bound to one NewKeymapActivity; each click calls that activity's
 * onDeleteConfirmed with the dialog and the button value, leaving any check of which button was
 * pressed to that method.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;


final class NewKeymapDialogClickListener implements DialogInterface.OnClickListener {
    private final NewKeymapActivity activity;

    private NewKeymapDialogClickListener(NewKeymapActivity newKeymapActivity) {
        this.activity = newKeymapActivity;
    }

    public static DialogInterface.OnClickListener create(NewKeymapActivity newKeymapActivity) {
        return new NewKeymapDialogClickListener(newKeymapActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.onDeleteConfirmed(dialogInterface, i);
    }
}
