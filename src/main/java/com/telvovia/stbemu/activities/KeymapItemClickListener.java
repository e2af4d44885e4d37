/*
 * Binds a KeymapFragment and a KeymapAdapter at creation and, on each list item click, calls the
 * fragment's onKeymapItemClick with that adapter first, followed by the four AdapterView arguments
 * unchanged.
 */
package com.telvovia.stbemu.activities;

import android.view.View;
import android.widget.AdapterView;

import com.telvovia.stbemu.gui.activities.KeymapAdapter;


final class KeymapItemClickListener implements AdapterView.OnItemClickListener {
    private final KeymapActivity.KeymapFragment fragment;
    private final KeymapAdapter adapter;

    private KeymapItemClickListener(KeymapActivity.KeymapFragment keymapFragment, KeymapAdapter keymapAdapter) {
        this.fragment = keymapFragment;
        this.adapter = keymapAdapter;
    }

    public static AdapterView.OnItemClickListener create(KeymapActivity.KeymapFragment keymapFragment, KeymapAdapter keymapAdapter) {
        return new KeymapItemClickListener(keymapFragment, keymapAdapter);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The adapter bound at creation is passed, not one read from adapterView, so the fragment
        // always receives that same adapter.
        this.fragment.onKeymapItemClick(this.adapter, adapterView, view, i, j);
    }
}
