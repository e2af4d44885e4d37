/*
 * Shared stateless dialog button listener that passes the dialog and the button value to the
 * static MainActivity.onCancelClick; getInstance always returns the same object, so it holds no
 * per-dialog state.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;


final class MainActivityCancelClickListener implements DialogInterface.OnClickListener {
    private static final MainActivityCancelClickListener instance = new MainActivityCancelClickListener();

    private MainActivityCancelClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.onCancelClick(dialogInterface, i);
    }
}
