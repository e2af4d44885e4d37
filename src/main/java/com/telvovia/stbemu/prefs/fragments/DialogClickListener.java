/*
 * Adapts a dialog button click to ProfileSettingsFragment.onResetDeviceIdConfirmed, passing the
 * dialog and the button index through unchanged; each instance holds the fragment that was given
 * to of().
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.DialogInterface;


final class DialogClickListener implements DialogInterface.OnClickListener {
    private final ProfileSettingsFragment fragment;

    private DialogClickListener(ProfileSettingsFragment profileSettingsFragment) {
        this.fragment = profileSettingsFragment;
    }

    public static DialogInterface.OnClickListener of(ProfileSettingsFragment profileSettingsFragment) {
        return new DialogClickListener(profileSettingsFragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.onResetDeviceIdConfirmed(dialogInterface, i);
    }
}
