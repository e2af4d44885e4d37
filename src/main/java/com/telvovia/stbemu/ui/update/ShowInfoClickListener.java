/*
 * Click handler for a row's info button. It calls UpdateAdapter.toggleInfo with the captured view
 * holder, so it acts on whatever views that holder currently caches, even after the row is
 * recycled.
 */
package com.telvovia.stbemu.ui.update;

import android.view.View;

final class ShowInfoClickListener implements View.OnClickListener {
    private final UpdateAdapter adapter;
    private final UpdateAdapter.ViewHolder viewHolder;

    private ShowInfoClickListener(UpdateAdapter adapter, UpdateAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    public static View.OnClickListener create(UpdateAdapter adapter, UpdateAdapter.ViewHolder viewHolder) {
        return new ShowInfoClickListener(adapter, viewHolder);
    }

    @Override
    public void onClick(View view) { adapter.toggleInfo(viewHolder, view); }
}
