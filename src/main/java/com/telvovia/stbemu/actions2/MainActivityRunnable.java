/*
 * Runnable that keeps a MainActivity and calls its reload method when run, so a reload can be
 * posted and performed later.
 */
package com.telvovia.stbemu.actions2;

import com.telvovia.stbemu.activities.MainActivity;

final class MainActivityRunnable implements Runnable {
    private final MainActivity activity;

    private MainActivityRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static Runnable create(MainActivity mainActivity) {
        return new MainActivityRunnable(mainActivity);
    }

    @Override
    public void run() {
        this.activity.reload();
    }
}
