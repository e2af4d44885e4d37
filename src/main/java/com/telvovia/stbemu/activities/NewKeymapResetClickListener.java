/*
 * View click listener bound to one NewKeymapActivity; each click calls that activity's onSaveClick
 * with the clicked view, and the private constructor leaves create as the only way to build one.
 */
package com.telvovia.stbemu.activities;

import android.view.View;


final class NewKeymapResetClickListener implements View.OnClickListener {
    private final NewKeymapActivity activity;

    private NewKeymapResetClickListener(NewKeymapActivity newKeymapActivity) {
        this.activity = newKeymapActivity;
    }

    public static View.OnClickListener create(NewKeymapActivity newKeymapActivity) {
        return new NewKeymapResetClickListener(newKeymapActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onSaveClick(view);
    }
}
