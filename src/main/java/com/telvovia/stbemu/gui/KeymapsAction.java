/*
 * Password-check callback from DrawerListAdapter: when Utils.checkPassword reports success,
 * onSuccess opens the key map screen through the adapter that created it.
 */
package com.telvovia.stbemu.gui;

import com.telvovia.stbemu.actions2.Utils;

final class KeymapsAction implements Utils.Callback2 {
    private final DrawerListAdapter adapter;

    private KeymapsAction(DrawerListAdapter adapter) {
        this.adapter = adapter;
    }

    public static Utils.Callback2 create(DrawerListAdapter adapter) {
        return new KeymapsAction(adapter);
    }

    @Override
    public void onSuccess() {
        adapter.openKeymaps();
    }

}
