/*
 * Click handler for a row's ignore button. It calls UpdateAdapter.toggleIgnored with the Update
 * captured at bind time, and a fresh instance is attached on each bind.
 */
package com.telvovia.stbemu.ui.update;

import android.view.View;

import com.telvovia.stbemu.database.Update;

final class ToggleIgnoreClickListener implements View.OnClickListener {
    private final UpdateAdapter adapter;
    private final Update upd;

    private ToggleIgnoreClickListener(UpdateAdapter adapter, Update upd) {
        this.adapter = adapter;
        this.upd = upd;
    }

    public static View.OnClickListener create(UpdateAdapter adapter, Update upd) {
        return new ToggleIgnoreClickListener(adapter, upd);
    }

    @Override
    public void onClick(View view) { adapter.toggleIgnored(upd, view); }
}
