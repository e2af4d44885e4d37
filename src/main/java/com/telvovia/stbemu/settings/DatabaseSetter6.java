/*
 * Consumer bound through of to one DBProfile; accept writes the given value as that profile's
 * weather place.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.database.DBProfile;

final class DatabaseSetter6 implements Consumer
{
    private final DBProfile target;

    private DatabaseSetter6(DBProfile target)
    {
        this.target = target;
    }

    public static Consumer of(DBProfile target)
    {
        return new DatabaseSetter6(target);
    }

    @Override
    public void accept(Object value)
    {
        // A non-String value throws ClassCastException before the setter runs; null passes the
        // cast and reaches the setter.
        target.setWeatherPlace((String) value);
    }
}
