/*
 * Lets a dialog button call static UpdateManager.onDialogClick, passing the Disposable captured at
 * creation together with the clicked dialog and its which-button value.
 */
package com.telvovia.stbemu.functions;


/**
 * Adapts a dialog click to UpdateManager.onDialogClick, keeping the io.reactivex.disposables.Disposable given at creation.
 */
final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
    private final io.reactivex.disposables.Disposable listener;

    private DialogClickListener(io.reactivex.disposables.Disposable listener) {
        this.listener = listener;
    }

    public static android.content.DialogInterface.OnClickListener create(
            io.reactivex.disposables.Disposable listener) {
        return new DialogClickListener(listener);
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        UpdateManager.onDialogClick(listener, dialog, which);
    }
}
