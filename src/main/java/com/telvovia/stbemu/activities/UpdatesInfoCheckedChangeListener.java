/*
 * Checked-change listener bound to one UpdateAdapter; each change calls the static
 * UpdatesInfoActivity.UpdatesFragment.onIgnoredChanged with that adapter, the button and its new
 * checked state, so the handler needs no fragment instance.
 */
package com.telvovia.stbemu.activities;

import android.widget.CompoundButton;

import com.telvovia.stbemu.ui.update.UpdateAdapter;


final class UpdatesInfoCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final UpdateAdapter adapter;

    private UpdatesInfoCheckedChangeListener(UpdateAdapter updateAdapter) {
        this.adapter = updateAdapter;
    }

    public static CompoundButton.OnCheckedChangeListener create(UpdateAdapter updateAdapter) {
        return new UpdatesInfoCheckedChangeListener(updateAdapter);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        UpdatesInfoActivity.UpdatesFragment.onIgnoredChanged(this.adapter, compoundButton, z);
    }
}
