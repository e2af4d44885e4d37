/*
 * Supplier bound through of to one DBProfile; each get returns that profile's portal URL.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;
import com.telvovia.stbemu.database.DBProfile;

final class DatabaseGetter11 implements Supplier
{
    private final DBProfile target;

    private DatabaseGetter11(DBProfile target)
    {
        this.target = target;
    }

    public static Supplier of(DBProfile target)
    {
        return new DatabaseGetter11(target);
    }

    @Override
    public Object get()
    {
        // The profile is read on each call, not copied; a null profile given to of throws only
        // here.
        return target.getPortalUrl();
    }
}
