/*
 * Dialog click listener for the chooser's item rows; it forwards the dialog and the tapped
 * position, which FileChooserDialog.onItemChosen uses as an index into its items array.
 */
package com.telvovia.stbemu.actions2;

import android.content.DialogInterface;

final class FileChooserItemListener implements DialogInterface.OnClickListener {
    private final FileChooserDialog fileChooser;

    private FileChooserItemListener(FileChooserDialog fileChooserDialog) {
        this.fileChooser = fileChooserDialog;
    }

    public static DialogInterface.OnClickListener create(FileChooserDialog fileChooserDialog) {
        return new FileChooserItemListener(fileChooserDialog);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.fileChooser.onItemChosen(dialogInterface, which);
    }
}
