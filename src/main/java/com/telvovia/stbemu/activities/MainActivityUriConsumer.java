/*
 * Callback bound to a MainActivity and a DBProfile whose a method casts each received object to
 * java.net.URI and calls applyPortalUri with the stored profile and that URI; a non-URI argument
 * throws ClassCastException.
 */
package com.telvovia.stbemu.activities;

import com.telvovia.stbemu.database.DBProfile;

import java.net.URI;

final class MainActivityUriConsumer implements g.b.b_2 {
    private final MainActivity activity;
    private final DBProfile profile;

    private MainActivityUriConsumer(MainActivity mainActivity, DBProfile dBProfile) {
        this.activity = mainActivity;
        this.profile = dBProfile;
    }

    public static g.b.b_2 create(MainActivity mainActivity, DBProfile dBProfile) {
        return new MainActivityUriConsumer(mainActivity, dBProfile);
    }

    @Override
    public void a(Object obj) {
        this.activity.applyPortalUri(this.profile, (URI) obj);
    }
}
