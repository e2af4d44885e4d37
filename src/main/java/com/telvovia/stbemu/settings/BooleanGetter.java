/*
 * Supplier holding one Boolean, made through of, whose get returns that Boolean as text.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Supplier;

final class BooleanGetter implements Supplier
{
    private final Boolean target;

    private BooleanGetter(Boolean target)
    {
        this.target = target;
    }

    public static Supplier of(Boolean target)
    {
        return new BooleanGetter(target);
    }

    @Override
    public Object get()
    {
        // Gives "true" or "false"; a null target passed to of fails here with
        // NullPointerException, not when the object is built.
        return target.toString();
    }
}
