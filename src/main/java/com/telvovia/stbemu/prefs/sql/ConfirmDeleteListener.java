/*
 * Positive-button handler of the remove-profile dialog. It passes the profile, the adapter to
 * reload, the dialog and the pressed button to deleteProfile on the first adapter.
 * showRemoveDialog passes the same adapter for both roles.
 */
package com.telvovia.stbemu.prefs.sql;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    private final ProfileAdapter adapter;
    private final ProfileItem profile;
    /**
     * The adapter that deleteProfile reloads after the call on the repository. It can differ from
     * adapter, which is the one whose deleteProfile runs.
     */
    private final ProfileAdapter adapter2;

    private ConfirmDeleteListener(ProfileAdapter adapter, ProfileItem profile, ProfileAdapter adapter2) {
        this.adapter = adapter;
        this.profile = profile;
        this.adapter2 = adapter2;
    }

    public static DialogInterface.OnClickListener create(ProfileAdapter adapter, ProfileItem profile, ProfileAdapter adapter2) {
        return new ConfirmDeleteListener(adapter, profile, adapter2);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.deleteProfile(profile, adapter2, dialog, which);
    }
}
