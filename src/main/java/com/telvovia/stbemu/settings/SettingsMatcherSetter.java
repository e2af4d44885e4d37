package com.telvovia.stbemu.settings;

import com.annimon.stream.function.Consumer;

import java.util.regex.Matcher;

/**
 * Stateless, so one shared instance serves all callers; accept forwards a Matcher to the static
 * PortalSettings.addTimezone.
 */
final class SettingsMatcherSetter implements Consumer
{
    private static final SettingsMatcherSetter instance = new SettingsMatcherSetter();

    private SettingsMatcherSetter()
    {
    }

    public static Consumer getInstance()
    {
        return instance;
    }

    @Override
    public void accept(Object value)
    {
        PortalSettings.addTimezone(
                (Matcher) value
        );
    }
}
