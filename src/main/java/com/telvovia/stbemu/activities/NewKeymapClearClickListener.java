/*
 * View click listener bound to one NewKeymapActivity; each click calls its onDeleteClick with the
 * clicked view. Because the constructor is private, create is the only way to build one.
 */
package com.telvovia.stbemu.activities;

import android.view.View;


final class NewKeymapClearClickListener implements View.OnClickListener {
    private final NewKeymapActivity activity;

    private NewKeymapClearClickListener(NewKeymapActivity newKeymapActivity) {
        this.activity = newKeymapActivity;
    }

    public static View.OnClickListener create(NewKeymapActivity newKeymapActivity) {
        return new NewKeymapClearClickListener(newKeymapActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onDeleteClick(view);
    }
}
