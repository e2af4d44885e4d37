package com.telvovia.stbemu.actions2;

import android.content.DialogInterface;

/**
 * Stateless button listener; the shared instance forwards every dismiss click to
 * MainActions.dismiss.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {

    private static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {

    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActions.dismiss(dialog, which);
    }
}
