/*
 * Consumer bound through of to one PortalSettings; accept passes the given value on as the audio
 * volume.
 */
package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Consumer;

final class SettingsSetter1 implements Consumer
{
    private final PortalSettings target;

    private SettingsSetter1(PortalSettings target)
    {
        this.target = target;
    }

    public static Consumer of(PortalSettings target)
    {
        return new SettingsSetter1(target);
    }

    @Override
    public void accept(Object value)
    {
        // A non-String value throws ClassCastException before the setter runs; null passes the
        // cast.
        target.setAudioVolume((String) value);
    }
}
