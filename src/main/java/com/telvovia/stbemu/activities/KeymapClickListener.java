/*
 * Forwards each view click, with the clicked view, to onAddKeyClick of the KeymapFragment given to
 * create; the constructor is private, so create is the only way to build one.
 */
package com.telvovia.stbemu.activities;

import android.view.View;


final class KeymapClickListener implements View.OnClickListener {
    private final KeymapActivity.KeymapFragment fragment;

    private KeymapClickListener(KeymapActivity.KeymapFragment keymapFragment) {
        this.fragment = keymapFragment;
    }

    public static View.OnClickListener create(KeymapActivity.KeymapFragment keymapFragment) {
        return new KeymapClickListener(keymapFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onAddKeyClick(view);
    }
}
