package com.telvovia.stbemu.settings;

/**
 * Abstract binding that exposes five separate PreferenceStore instances, environment, rdir, user,
 * custom and storage, each supplied by a subclass.
 */
public abstract class PreferenceBindings implements Bindable {
    public abstract PreferenceStore getEnvStore();

    public abstract PreferenceStore getRdirStore();

    public abstract PreferenceStore getUserStore();

    public abstract PreferenceStore getCustomStore();

    public abstract PreferenceStore getStorageStore();
}
