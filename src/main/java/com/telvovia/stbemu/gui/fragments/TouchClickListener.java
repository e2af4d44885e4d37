/*
 * Click listener tied to one TouchControlFragment that forwards each clicked view to that
 * fragment's onSwitchToTouchClick, so the fragment handles the click with the view that raised it.
 */
package com.telvovia.stbemu.gui.fragments;

import android.view.View;


final class TouchClickListener implements View.OnClickListener {

    private final TouchControlFragment fragment;

    private TouchClickListener(TouchControlFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(TouchControlFragment fragment) {
        return new TouchClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onSwitchToTouchClick(v);
    }
}
