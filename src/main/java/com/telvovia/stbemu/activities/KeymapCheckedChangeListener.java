/*
 * Forwards each checked-state change of a compound button, with the button and its new state, to
 * onShowDefaultKeysChanged of the KeymapFragment captured at creation. The private constructor
 * leaves create as the only way to build one.
 */
package com.telvovia.stbemu.activities;

import android.widget.CompoundButton;


final class KeymapCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final KeymapActivity.KeymapFragment fragment;

    private KeymapCheckedChangeListener(KeymapActivity.KeymapFragment keymapFragment) {
        this.fragment = keymapFragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(KeymapActivity.KeymapFragment keymapFragment) {
        return new KeymapCheckedChangeListener(keymapFragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.fragment.onShowDefaultKeysChanged(compoundButton, z);
    }
}
