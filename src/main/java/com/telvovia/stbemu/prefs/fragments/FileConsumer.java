/*
 * Implements b_2 by casting the argument of a to File and passing it to the FileCallback given to
 * of(); a non-File argument throws ClassCastException.
 */
package com.telvovia.stbemu.prefs.fragments;

import g.b.b_2;

import java.io.File;

final class FileConsumer implements b_2 {
    private final ProfileSettingsFragment.FileCallback owner;

    private FileConsumer(ProfileSettingsFragment.FileCallback fileCallback) {
        this.owner = fileCallback;
    }

    public static b_2 of(ProfileSettingsFragment.FileCallback fileCallback) {
        return new FileConsumer(fileCallback);
    }

    @Override
    public void a(Object object) {
        this.owner.onFileSelected((File) object);
    }
}
