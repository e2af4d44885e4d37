/*
 * Forwards a click on a row's name button to ProfileAdapter.onActivate, together with the profile
 * that row was bound to. The adapter then decides what activation does.
 */
package com.telvovia.stbemu.prefs.sql;

import android.view.View;

final class ActivateClickListener implements View.OnClickListener {
    private final ProfileAdapter adapter;
    private final ProfileItem profile;

    private ActivateClickListener(ProfileAdapter adapter, ProfileItem profile) {
        this.adapter = adapter;
        this.profile = profile;
    }

    public static View.OnClickListener create(ProfileAdapter adapter, ProfileItem profile) {
        return new ActivateClickListener(adapter, profile);
    }

    @Override
    public void onClick(View v) {
        // The profile was captured when getView bound the row, so a recycled row gets a new
        // listener rather than reusing this one.
        adapter.onActivate(profile, v);
    }
}
