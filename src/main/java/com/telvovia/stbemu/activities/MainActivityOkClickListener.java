/*
 * Shared stateless dialog button listener that passes the dialog and the button value to the
 * static MainActivity.onOkClick; getInstance always returns the same object, so it holds no
 * per-dialog state.
 */
package com.telvovia.stbemu.activities;

import android.content.DialogInterface;


final class MainActivityOkClickListener implements DialogInterface.OnClickListener {
    private static final MainActivityOkClickListener instance = new MainActivityOkClickListener();

    private MainActivityOkClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.onOkClick(dialogInterface, i);
    }
}
