/*
 * Password-check callback from DrawerListAdapter: when Utils.checkPassword reports success,
 * onSuccess opens the current profile's settings through the adapter.
 */
package com.telvovia.stbemu.gui;

import com.telvovia.stbemu.actions2.Utils;

final class ModifyProfileAction implements Utils.Callback2 {
    private final DrawerListAdapter adapter;

    private ModifyProfileAction(DrawerListAdapter adapter) {
        this.adapter = adapter;
    }

    public static Utils.Callback2 create(DrawerListAdapter adapter) {
        return new ModifyProfileAction(adapter);
    }

    @Override
    public void onSuccess() {
        adapter.openProfileSettings();
    }
}
