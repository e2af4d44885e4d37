/*
 * Reports whether the device looks rooted by running three checks in order and returning at the
 * first positive one: build tags containing "test-keys", a file at a fixed system path, and a zero
 * exit status from any of three "which su" commands. Exceptions in the file and command checks are
 * caught and count as negative.
 */
package com.telvovia.stbemu.actions2;

import android.os.Build;

import java.io.File;

public final class RootDetector {

    public static boolean isDeviceRooted() {
        final String tags = android.os.Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }

        try {
            final File file = new File("/system/app/Superuser.apk");
            if (file.exists()) {
                return true;
            }
        } catch (Exception e) {
            h.a.a_2.b(e);
        }

        if (canExecuteCommand("/system/xbin/which su")
                || canExecuteCommand("/system/bin/which su")
                || canExecuteCommand("which su")) {
            return true;
        }

        return false;
    }

    private static boolean canExecuteCommand(final String command) {
        boolean canExecuteCommand = false;
        try {
            // Counts as found when the command exits with status zero; output is not read.
            final Process process = Runtime.getRuntime().exec(command);
            canExecuteCommand = process.waitFor() == 0;
        } catch (Exception e) {
            h.a.a_2.b(e);
        }

        return canExecuteCommand;
    }
}
