package com.telvovia.stbemu.activities;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * A stateless singleton that forwards to the static MainActivity.onDismissClick.
 */
final class MainActivityDismissClickListener implements DialogInterface.OnClickListener {
    private static final MainActivityDismissClickListener instance = new MainActivityDismissClickListener();

    private MainActivityDismissClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are passed through unchanged.
        MainActivity.onDismissClick(dialogInterface, i);
    }
}
