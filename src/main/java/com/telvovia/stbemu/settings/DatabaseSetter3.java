/*
 * Consumer bound through of to one DBProfile; accept writes the given value as that profile's IP
 * address.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.database.DBProfile;

final class DatabaseSetter3 implements Consumer
{
    private final DBProfile target;

    private DatabaseSetter3(DBProfile target)
    {
        this.target = target;
    }

    public static Consumer of(DBProfile target)
    {
        return new DatabaseSetter3(target);
    }

    @Override
    public void accept(Object value)
    {
        // A non-String value throws ClassCastException before the setter runs; null passes the
        // cast and reaches the setter.
        target.setIpAddress((String) value);
    }
}
