/*
 * View click listener bound to one NewKeymapActivity; each click calls that activity's
 * onCancelClick with the clicked view, and the private constructor leaves create as the only way
 * to build one.
 */
package com.telvovia.stbemu.activities;

import android.view.View;


final class NewKeymapToggleClickListener implements View.OnClickListener {
    private final NewKeymapActivity activity;

    private NewKeymapToggleClickListener(NewKeymapActivity newKeymapActivity) {
        this.activity = newKeymapActivity;
    }

    public static View.OnClickListener create(NewKeymapActivity newKeymapActivity) {
        return new NewKeymapToggleClickListener(newKeymapActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onCancelClick(view);
    }
}
