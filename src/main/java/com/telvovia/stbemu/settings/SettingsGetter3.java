/*
 * Supplier bound through of to one PortalSettings; each get returns its portals JSON.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;

final class SettingsGetter3 implements Supplier
{
    private final PortalSettings target;

    private SettingsGetter3(PortalSettings target)
    {
        this.target = target;
    }

    public static Supplier of(PortalSettings target)
    {
        return new SettingsGetter3(target);
    }

    @Override
    public Object get()
    {
        // Nothing is cached here; a null target given to of throws only on this call.
        return target.getPortalsJson();
    }
}
