/*
 * Click handler for one update row. It forwards the click and the clicked view to
 * UpdateAdapter.installUpdate, using the Update captured when the row was bound.
 */
package com.telvovia.stbemu.ui.update;

import android.view.View;

import com.telvovia.stbemu.database.Update;

final class InstallClickListener implements View.OnClickListener {
    private final UpdateAdapter adapter;
    private final Update upd;

    private InstallClickListener(UpdateAdapter adapter, Update upd) {
        this.adapter = adapter;
        this.upd = upd;
    }

    public static View.OnClickListener create(UpdateAdapter adapter, Update upd) {
        return new InstallClickListener(adapter, upd);
    }

    @Override
    public void onClick(View view) { adapter.installUpdate(upd, view); }
}
