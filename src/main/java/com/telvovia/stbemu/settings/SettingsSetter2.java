/*
 * Consumer bound through of to one PortalSettings; accept passes the given value to
 * setBooleanSetting.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Consumer;

final class SettingsSetter2 implements Consumer
{
    private final PortalSettings target;

    private SettingsSetter2(PortalSettings target)
    {
        this.target = target;
    }

    public static Consumer of(PortalSettings target)
    {
        return new SettingsSetter2(target);
    }

    @Override
    public void accept(Object value)
    {
        // A non-String value throws ClassCastException before the setter runs; null passes the
        // cast.
        target.setBooleanSetting((String) value);
    }
}
