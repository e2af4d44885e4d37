/*
 * The activity given to create is the one whose showEventToast runs; a non-ConfigEvent argument
 * throws ClassCastException, and any exception from showEventToast leaves a through its throws
 * Exception clause.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.player.api.ConfigEvent;


/**
 * Callback that hands each ConfigEvent to MainActivity.showEventToast.
 */
final class MainActivityEventConsumer implements c.b.d.d_2 {
    private final MainActivity activity;

    private MainActivityEventConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static c.b.d.d_2 create(MainActivity mainActivity) {
        return new MainActivityEventConsumer(mainActivity);
    }

    @Override
    public void a(Object obj) throws Exception {
        this.activity.showEventToast((ConfigEvent) obj);
    }
}
