package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;

/**
 * Stateless singleton Supplier; each get delegates to the static getSapLoaderConfig method and returns its
 * result.
 */
final class SettingsGetter9 implements Supplier
{
    private static final SettingsGetter9 instance = new SettingsGetter9();

    private SettingsGetter9()
    {
    }

    public static Supplier getInstance()
    {
        return instance;
    }

    @Override
    public Object get()
    {
        return PortalSettings.getSapLoaderConfig();
    }
}
