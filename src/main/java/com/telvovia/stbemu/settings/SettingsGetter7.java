/*
 * Supplier bound through of to one PortalSettings; each get returns its host address.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;

final class SettingsGetter7 implements Supplier
{
    private final PortalSettings target;

    private SettingsGetter7(PortalSettings target)
    {
        this.target = target;
    }

    public static Supplier of(PortalSettings target)
    {
        return new SettingsGetter7(target);
    }

    @Override
    public Object get()
    {
        // Nothing is cached here; a null target given to of throws only on this call.
        return target.getHostAddress();
    }
}
