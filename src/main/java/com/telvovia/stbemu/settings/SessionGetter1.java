/*
 * Supplier bound through of to one StbProfile; each get returns that profile's date key.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;
import com.telvovia.stbemu.platform.StbProfile;

final class SessionGetter1 implements Supplier
{
    private final StbProfile target;

    private SessionGetter1(StbProfile target)
    {
        this.target = target;
    }

    public static Supplier of(StbProfile target)
    {
        return new SessionGetter1(target);
    }

    @Override
    public Object get()
    {
        // The profile is read on each call, not copied; a null profile given to of throws only
        // here.
        return target.getDateKey();
    }
}
