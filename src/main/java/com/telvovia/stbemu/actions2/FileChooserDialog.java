/*
 * Shows a directory's entries in an AlertDialog and lets the user walk through folders. Picking a
 * subfolder or ".." reloads the list and opens a new dialog; picking a file emits it on
 * fileSelectedSubject. The "Select directory" button emits the current folder on
 * directorySelectedSubject. currentDir and items are shared state that loadDirectory rewrites.
 * createDialog reads both, and dialog positions index into items, so loadDirectory must run before
 * any dialog is built.
 */
package com.telvovia.stbemu.actions2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileChooserDialog {
    private File currentDir;
    private rx.subjects.PublishSubject<File> directorySelectedSubject = rx.subjects.PublishSubject.create();
    private boolean directoryOnly;
    private rx.subjects.PublishSubject<File> fileSelectedSubject = rx.subjects.PublishSubject.create();
    private String extensionFilter;
    private String[] items;
    private final Activity activity;
    private final String tag = this.getClass().getName();

    public FileChooserDialog(Activity activity, File initial) {
        this.activity = activity;
        if (!initial.exists()) {
            // A missing start folder is replaced by the external storage root.
            initial = Environment.getExternalStorageDirectory();
        }
        loadDirectory(initial);
    }

    public Dialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(this.currentDir.getPath());
        if (this.directoryOnly) {
            builder.setPositiveButton("Select directory", FileChooserPositiveListener.create(this));
        }
        builder.setItems(this.items, FileChooserItemListener.create(this));
        return builder.show();
    }

    void onDirectoryChosen(DialogInterface _sender, int _which) {
        Log.d(this.tag, this.currentDir.getPath());
        this.directorySelectedSubject.onNext(this.currentDir);
    }

    void onItemChosen(DialogInterface _sender, int _which) {
        // which is the tapped row's position in items; ".." resolves to the parent folder.
        File file = this.resolveChild(this.items[_which]);
        if (file.isDirectory()) {
            this.loadDirectory(file);
            _sender.cancel();
            // The old dialog is closed before a new one opens on the loaded folder, so only one
            // chooser dialog is on screen.
            _sender.dismiss();
            this.show();
        } else {
            // Only a file is emitted; picking a folder never reaches a subscriber.
            this.fileSelectedSubject.onNext(file);
        }
    }

    public void show() {
        Dialog dialog = this.createDialog();
        dialog.show();
    }

    private void loadDirectory(File currentDir) {
        this.currentDir = currentDir;
        List<String> list = new ArrayList<>();
        if (currentDir.exists()) {
            if (currentDir.getParentFile() != null) {
                // ".." is offered only when a parent exists, so the filesystem root lists no way
                // up.
                list.add("..");
            }
            String[] names = currentDir.list(FileChooserFilenameFilter.create(this));
            // File.list returns null when the folder cannot be listed; items then holds at most
            // "..".
            if (names != null) {
                for (String name : names) {
                    list.add(name);
                }
            }
        }
        this.items = list.toArray(new String[0]);
    }

    boolean isAcceptable(File dir, String filename) {
        boolean accepted = false;
        File file = new File(dir, filename);
        // Unreadable entries are never listed. In directory mode only folders pass; otherwise
        // folders always pass, so the user can keep browsing.
        if (file.canRead()) {
            boolean matchesExtension;
            if (this.directoryOnly) {
                accepted = file.isDirectory();
                return accepted;
            }
            // The name is lowercased and the filter is lowercased by its setter, so matching
            // ignores case: with filter ".txt", "Notes.TXT" passes and "a.log" does not unless it
            // is a folder.
            if (this.extensionFilter != null && !filename.toLowerCase().endsWith(this.extensionFilter)) {
                matchesExtension = false;
            } else {
                matchesExtension = true;
            }
            if (matchesExtension || file.isDirectory()) {
                accepted = true;
            }
        }
        return accepted;
    }

    private File resolveChild(String filename) {
        return filename.equals("..") ? this.currentDir.getParentFile() : new File(this.currentDir, filename);
    }

    public void setExtensionFilter(String extension) {
        // A null argument becomes "", which every name ends with, so it accepts all readable
        // entries just as no filter does.
        this.extensionFilter = extension != null ? extension.toLowerCase() : "";
    }

    public rx.subjects.PublishSubject<File> getFileSelectedSubject() {
        // A PublishSubject delivers only to current subscribers, so subscribe before the user can
        // pick a file.
        return this.fileSelectedSubject;
    }
}
