/*
 * Callback bound to one MainActivity whose a method casts each received object to Update and hands
 * it to onUpdateReceived; exceptions from that call pass out through the throws Exception clause.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.database.Update;


final class MainActivityEntryConsumer implements c.b.d.d_2 {
    private final MainActivity activity;

    private MainActivityEntryConsumer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public static c.b.d.d_2 create(MainActivity mainActivity) {
        return new MainActivityEntryConsumer(mainActivity);
    }

    @Override
    public void a(Object obj) throws Exception {
        this.activity.onUpdateReceived((Update) obj);
    }
}
