/*
 * Reports whether the screen is on, choosing the method by platform level. From API 20 it checks
 * every display, and any state other than STATE_OFF (dozing or unknown included) counts as on,
 * while no displays gives false; older levels ask PowerManager.isScreenOn. Both paths fetch their
 * system service from App.getInstance().
 */
package com.telvovia.stbemu.actions2;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.PowerManager;
import android.view.Display;

import com.telvovia.stbemu.App;

public class ScreenStateHelper {

    public static boolean isScreenOn2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? isAnyDisplayOn() : isPowerScreenOn();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    private static boolean isAnyDisplayOn() {
        final DisplayManager displayManager = (DisplayManager) App.getInstance()
                .getSystemService(Context.DISPLAY_SERVICE);
        final Display[] displays = displayManager.getDisplays();

        for (Display display : displays) {
            if (display.getState() != Display.STATE_OFF) {
                return true;
            }
        }

        return false;
    }

    @SuppressWarnings("deprecation")
    private static boolean isPowerScreenOn() {
        final PowerManager powerManager = (PowerManager) App.getInstance()
                .getSystemService(Context.POWER_SERVICE);
        return powerManager.isScreenOn();
    }
}
