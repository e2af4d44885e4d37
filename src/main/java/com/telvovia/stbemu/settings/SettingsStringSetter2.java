package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Consumer;

/**
 * Stateless singleton Consumer; accept casts its argument to String and hands it to the static
 * logIgnoredPortalsSave.
 */
final class SettingsStringSetter2 implements Consumer
{
    private static final SettingsStringSetter2 instance = new SettingsStringSetter2();

    private SettingsStringSetter2()
    {
    }

    public static Consumer getInstance()
    {
        return instance;
    }

    @Override
    public void accept(Object value)
    {
        PortalSettings.logIgnoredPortalsSave(
                (String) value
        );
    }
}
