/*
 * Click listener for the chooser's "Select directory" button; it forwards the click to
 * FileChooserDialog.onDirectoryChosen, which ignores the button index and emits the folder the
 * dialog is showing.
 */
package com.telvovia.stbemu.actions2;

import android.content.DialogInterface;

final class FileChooserPositiveListener implements DialogInterface.OnClickListener {
    private final FileChooserDialog fileChooser;

    private FileChooserPositiveListener(FileChooserDialog fileChooserDialog) {
        this.fileChooser = fileChooserDialog;
    }

    public static DialogInterface.OnClickListener create(FileChooserDialog fileChooserDialog) {
        return new FileChooserPositiveListener(fileChooserDialog);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.fileChooser.onDirectoryChosen(dialogInterface, which);
    }
}
