/*
 * Consumer bound through of to one DBProfile; accept writes the given value as that profile's
 * language.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.database.DBProfile;

final class DatabaseSetter2 implements Consumer
{
    private final DBProfile target;

    private DatabaseSetter2(DBProfile target)
    {
        this.target = target;
    }

    public static Consumer of(DBProfile target)
    {
        return new DatabaseSetter2(target);
    }

    @Override
    public void accept(Object value)
    {
        // A non-String value throws ClassCastException before the setter runs; null passes the
        // cast and reaches the setter.
        target.setLanguage((String) value);
    }
}
