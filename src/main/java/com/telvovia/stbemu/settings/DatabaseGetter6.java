/*
 * Supplier bound through of to one DBProfile; each get returns that profile's udpxy URL.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;
import com.telvovia.stbemu.database.DBProfile;

final class DatabaseGetter6 implements Supplier
{
    private final DBProfile target;

    private DatabaseGetter6(DBProfile target)
    {
        this.target = target;
    }

    public static Supplier of(DBProfile target)
    {
        return new DatabaseGetter6(target);
    }

    @Override
    public Object get()
    {
        // The profile is read on each call, not copied; a null profile given to of throws only
        // here.
        return target.getUdpxyUrl();
    }
}
