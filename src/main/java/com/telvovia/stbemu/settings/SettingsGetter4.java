/*
 * Supplier bound through of to one PortalSettings; each get returns its image info.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;

final class SettingsGetter4 implements Supplier
{
    private final PortalSettings target;

    private SettingsGetter4(PortalSettings target)
    {
        this.target = target;
    }

    public static Supplier of(PortalSettings target)
    {
        return new SettingsGetter4(target);
    }

    @Override
    public Object get()
    {
        // Nothing is cached here; a null target given to of throws only on this call.
        return target.getImageInfo();
    }
}
