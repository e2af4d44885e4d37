/*
 * Password-check callback that DrawerListAdapter uses for the check-updates row; on success,
 * onSuccess calls the adapter's checkUpdates, which asks the main activity.
 */
package com.telvovia.stbemu.gui;

import com.telvovia.stbemu.actions2.Utils;

final class ReloadPortalAction implements Utils.Callback2 {
    private final DrawerListAdapter adapter;

    private ReloadPortalAction(DrawerListAdapter adapter) {
        this.adapter = adapter;
    }

    public static Utils.Callback2 create(DrawerListAdapter adapter) {
        return new ReloadPortalAction(adapter);
    }

    @Override
    public void onSuccess() {
        adapter.checkUpdates();
    }
}
