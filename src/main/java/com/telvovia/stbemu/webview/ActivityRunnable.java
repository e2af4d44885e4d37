package com.telvovia.stbemu.webview;

import com.telvovia.stbemu.activities.MainActivity;

/**
 * Defers showMenu on the given activity until the runnable is executed.
 */
final class ActivityRunnable implements Runnable {
    private final MainActivity activity;

    private ActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MainActivity activity) {
        return new ActivityRunnable(activity);
    }

    @Override
    public void run() {
        this.activity.showMenu();
    }
}
