/*
 * Runnable bound to one MainActivity whose run calls that activity's initServices, on whichever
 * thread executes the runnable.
 */
package com.telvovia.stbemu.activities;


final class MainActivityRefreshRunnable implements Runnable {
    private final MainActivity activity;

    private MainActivityRefreshRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static Runnable create(MainActivity mainActivity) {
        return new MainActivityRefreshRunnable(mainActivity);
    }

    @Override
    public void run() {
        this.activity.initServices();
    }
}
