package com.telvovia.stbemu.functions;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Adapts a dialog click to UpdateManager.onDialogClick, keeping the c.b.b.b_2 given at creation.
 */
final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
    private final c.b.b.b_2 listener;

    private DialogClickListener(c.b.b.b_2 listener) {
        this.listener = listener;
    }

    public static android.content.DialogInterface.OnClickListener create(
            c.b.b.b_2 listener) {
        return new DialogClickListener(listener);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(android.content.DialogInterface dialog, int which) {
        // The same captured listener is passed on every click, whichever button was pressed.
        UpdateManager.onDialogClick(listener, dialog, which);
    }
}
