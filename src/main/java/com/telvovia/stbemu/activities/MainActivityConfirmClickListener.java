/*
 * Dialog button listener that captures a MainActivity, a DBProfile and an EditText when created
 * and, on click, calls the activity's saveEditedUrl with those three followed by the dialog and
 * the button value.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;
import android.widget.EditText;

import com.telvovia.stbemu.database.DBProfile;


final class MainActivityConfirmClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final DBProfile profile;
    /**
     * Only the EditText reference is stored; its text is not copied at creation.
     */
    private final EditText editText;

    private MainActivityConfirmClickListener(MainActivity mainActivity, DBProfile dBProfile, EditText editText) {
        this.activity = mainActivity;
        this.profile = dBProfile;
        this.editText = editText;
    }

    public static DialogInterface.OnClickListener create(MainActivity mainActivity, DBProfile dBProfile, EditText editText) {
        return new MainActivityConfirmClickListener(mainActivity, dBProfile, editText);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.saveEditedUrl(this.profile, this.editText, dialogInterface, i);
    }
}
