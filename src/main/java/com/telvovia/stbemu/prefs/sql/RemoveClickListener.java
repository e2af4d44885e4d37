/*
 * Forwards a click on a row's remove button to ProfileAdapter.onRemove with the profile bound to
 * that row. The adapter then asks for confirmation before anything is deleted.
 */
package com.telvovia.stbemu.prefs.sql;

import android.view.View;

final class RemoveClickListener implements View.OnClickListener {
    private final ProfileAdapter adapter;
    private final ProfileItem profile;

    private RemoveClickListener(ProfileAdapter adapter, ProfileItem profile) {
        this.adapter = adapter;
        this.profile = profile;
    }

    public static View.OnClickListener create(ProfileAdapter adapter, ProfileItem profile) {
        return new RemoveClickListener(adapter, profile);
    }

    @Override
    public void onClick(View v) {
        adapter.onRemove(profile, v);
    }
}
