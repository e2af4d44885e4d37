/*
 * Dialog button listener holding a MainActivity and one Update; on click it calls the activity's
 * hideUpdate with that update, the dialog and the button value. Because the update is captured at
 * creation, each update needs its own instance.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;

import com.telvovia.stbemu.database.Update;


final class MainActivitySaveClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final Update update;

    private MainActivitySaveClickListener(MainActivity mainActivity, Update update) {
        this.activity = mainActivity;
        this.update = update;
    }

    public static DialogInterface.OnClickListener create(MainActivity mainActivity, Update update) {
        return new MainActivitySaveClickListener(mainActivity, update);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.hideUpdate(this.update, dialogInterface, i);
    }
}
