package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;

/**
 * Stateless singleton Supplier; each get delegates to the static getHddInfo method and returns
 * its result.
 */
final class SettingsGetter10 implements Supplier
{
    private static final SettingsGetter10 instance = new SettingsGetter10();

    private SettingsGetter10()
    {
    }

    public static Supplier getInstance()
    {
        return instance;
    }

    @Override
    public Object get()
    {
        return PortalSettings.getHddInfo();
    }
}
