/*
 * Shared stateless dialog button listener that hands every click, with its dialog and pressed
 * button id, to MainActions.confirm; the private constructor keeps one instance.
 */
package com.telvovia.stbemu.actions2;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener{

    private static final ConfirmClickListener INSTANCE = new ConfirmClickListener();

    private ConfirmClickListener() {

    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActions.confirm(dialog, which);
    }
}
