/*
 * Click handler bound to one drawer row; DrawerListAdapter.getView makes a new one for each row
 * and it hands the row's item and the clicked view back to adapter.onItemClick.
 */
package com.telvovia.stbemu.gui;

import android.view.View;

final class DrawerItemClickListener implements View.OnClickListener {
    private final DrawerListAdapter adapter;

    private final DrawerItem item;

    private DrawerItemClickListener(DrawerListAdapter adapter, DrawerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static View.OnClickListener create(DrawerListAdapter adapter, DrawerItem item) {
        return new DrawerItemClickListener(adapter, item);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(item, v);
    }
}
