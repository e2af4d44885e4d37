package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Consumer;

/**
 * Stateless singleton Consumer; accept casts its argument to String and hands it to the static
 * logRemoteControlSave.
 */
final class SettingsStringSetter1 implements Consumer
{
    private static final SettingsStringSetter1 instance = new SettingsStringSetter1();

    private SettingsStringSetter1()
    {
    }

    public static Consumer getInstance()
    {
        return instance;
    }

    @Override
    public void accept(Object value)
    {
        PortalSettings.logRemoteControlSave(
                (String) value
        );
    }
}
