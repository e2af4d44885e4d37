/*
 * Dialog button listener that keeps one Update with its MainActivity and, on click, calls the
 * activity's installUpdate with that update plus the dialog and button value. The update is fixed
 * at creation, so each update needs its own instance.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;

import com.telvovia.stbemu.database.Update;


final class MainActivityDeleteClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final Update update;

    private MainActivityDeleteClickListener(MainActivity mainActivity, Update update) {
        this.activity = mainActivity;
        this.update = update;
    }

    public static DialogInterface.OnClickListener create(MainActivity mainActivity, Update update) {
        return new MainActivityDeleteClickListener(mainActivity, update);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.installUpdate(this.update, dialogInterface, i);
    }
}
