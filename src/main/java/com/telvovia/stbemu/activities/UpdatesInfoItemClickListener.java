/*
 * Item click listener bound to one UpdateAdapter; each click calls the static
 * UpdatesInfoActivity.UpdatesFragment.onItemClick with that stored adapter ahead of the four
 * AdapterView arguments, so the handler needs no fragment instance.
 */
package com.telvovia.stbemu.activities;

import android.view.View;
import android.widget.AdapterView;

import com.telvovia.stbemu.ui.update.UpdateAdapter;


final class UpdatesInfoItemClickListener implements AdapterView.OnItemClickListener {
    private final UpdateAdapter adapter;

    private UpdatesInfoItemClickListener(UpdateAdapter updateAdapter) {
        this.adapter = updateAdapter;
    }

    public static AdapterView.OnItemClickListener create(UpdateAdapter updateAdapter) {
        return new UpdatesInfoItemClickListener(updateAdapter);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        UpdatesInfoActivity.UpdatesFragment.onItemClick(this.adapter, adapterView, view, i, j);
    }
}
