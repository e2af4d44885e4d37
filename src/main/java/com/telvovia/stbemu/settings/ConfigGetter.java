/*
 * Supplier bound through of to one ProfileRegistry; each get returns that registry's default video
 * mode.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;
import com.telvovia.stbemu.platform.ProfileRegistry;

final class ConfigGetter implements Supplier
{
    private final ProfileRegistry target;

    private ConfigGetter(ProfileRegistry target)
    {
        this.target = target;
    }

    public static Supplier of(ProfileRegistry target)
    {
        return new ConfigGetter(target);
    }

    @Override
    public Object get()
    {
        // Nothing is cached: every get call asks the registry again, so a null registry fails only
        // here.
        return target.getDefaultVideoMode();
    }
}
