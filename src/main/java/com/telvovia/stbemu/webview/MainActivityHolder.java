/*
 * Switches profiles by asking the attached activity to reload its portal, and reload always
 * forces. attach must run first, and the attached activity must be a MainActivity or updateState
 * throws.
 */
package com.telvovia.stbemu.webview;

import android.app.Activity;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.browser.ProfileSwitcher;

public class MainActivityHolder implements ProfileSwitcher {
    private Activity activity;

    @Override
    public void reload() { updateState(true); }

    public void updateState(boolean force) { ((MainActivity) activity).loadPortal(force); }

    @Override
    public void attach(Activity activity) { this.activity = activity; }
}
