/*
 * Adapts FileChooserDialog.isAcceptable to the FilenameFilter interface, so File.list in
 * loadDirectory filters entries by the chooser's current mode and extension at listing time.
 */
package com.telvovia.stbemu.actions2;

import java.io.File;
import java.io.FilenameFilter;

final class FileChooserFilenameFilter implements FilenameFilter {
    private final FileChooserDialog fileChooser;

    private FileChooserFilenameFilter(FileChooserDialog fileChooserDialog) {
        this.fileChooser = fileChooserDialog;
    }

    public static FilenameFilter create(FileChooserDialog fileChooserDialog) {
        return new FileChooserFilenameFilter(fileChooserDialog);
    }

    @Override
    public boolean accept(File file, String string) {
        return this.fileChooser.isAcceptable(file, string);
    }
}
