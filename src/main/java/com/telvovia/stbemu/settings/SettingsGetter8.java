package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;

/**
 * Stateless singleton Supplier; each get calls the static getAccessControlJson again, so nothing is
 * cached here.
 */
final class SettingsGetter8 implements Supplier
{
    private static final SettingsGetter8 instance = new SettingsGetter8();

    private SettingsGetter8()
    {
    }

    public static Supplier getInstance()
    {
        return instance;
    }

    @Override
    public Object get()
    {
        return PortalSettings.getAccessControlJson();
    }
}
