/*
 * Password-check callback from DrawerListAdapter: when Utils.checkPassword reports success,
 * onSuccess opens the save and restore settings screen through the adapter.
 */
package com.telvovia.stbemu.gui;

import com.telvovia.stbemu.actions2.Utils;

final class SaveRestoreAction implements Utils.Callback2 {
    private final DrawerListAdapter adapter;

    private SaveRestoreAction(DrawerListAdapter adapter) {
        this.adapter = adapter;
    }

    public static Utils.Callback2 create(DrawerListAdapter adapter) {
        return new SaveRestoreAction(adapter);
    }

    @Override
    public void onSuccess() {
        adapter.openSaveRestore();
    }
}
