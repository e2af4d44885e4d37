package com.telvovia.stbemu.actions2;

/**
 * Sets Analytics.settings from the provider each time members are injected.
 */
public final class SettingsInjector implements b.a_2<Analytics> {

    private final javax.a.a_2<SettingsManager> settingsProvider;

    public SettingsInjector(javax.a.a_2<SettingsManager> settingsProvider) {
        // Only checked when assertions are enabled. Otherwise a null provider fails later, inside
        // a().
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static b.a_2<Analytics> create(javax.a.a_2<SettingsManager> settingsProvider) {
        return new SettingsInjector(settingsProvider);
    }

    @Override
    public void a(Analytics instance) {
        if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.settings = settingsProvider.b();
    }
}
