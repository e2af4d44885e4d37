package com.telvovia.stbemu.settings;

/**
 * Groups the five preference layers a binding exposes.
 */
public abstract class PreferenceBindings implements Bindable {
    public abstract PreferenceStore getDefaults();

    public abstract PreferenceStore getOverrides();

    public abstract PreferenceStore getDeviceSettings();

    public abstract PreferenceStore getUserSettings();

    public abstract PreferenceStore getSystemSettings();
}
