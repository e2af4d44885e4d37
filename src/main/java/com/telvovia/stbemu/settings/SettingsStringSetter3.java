package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Consumer;

/**
 * Stateless singleton Consumer; accept casts its argument to String and hands it to the static
 * logIgnoredAccessControlSave.
 */
final class SettingsStringSetter3 implements Consumer
{
    private static final SettingsStringSetter3 instance = new SettingsStringSetter3();

    private SettingsStringSetter3()
    {
    }

    public static Consumer getInstance()
    {
        return instance;
    }

    @Override
    public void accept(Object value)
    {
        PortalSettings.logIgnoredAccessControlSave(
                (String) value
        );
    }
}
