/*
 * Callback that DrawerListAdapter hands to Utils.checkPassword; once the check succeeds, onSuccess
 * opens the common settings screen through the adapter that created it.
 */
package com.telvovia.stbemu.gui;

import com.telvovia.stbemu.actions2.Utils;

final class CommonSettingsAction implements Utils.Callback2 {
    private final DrawerListAdapter adapter;

    private CommonSettingsAction(DrawerListAdapter adapter) {
        this.adapter = adapter;
    }

    public static Utils.Callback2 create(DrawerListAdapter adapter) {
        return new CommonSettingsAction(adapter);
    }

    @Override
    public void onSuccess() {
        adapter.openCommonSettings();
    }
}
