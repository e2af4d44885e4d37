package com.telvovia.stbemu.actions2;

/**
 * Sets Analytics.settings from the provider each time members are injected.
 */
public final class SettingsInjector implements dagger.MembersInjector<Analytics> {

    private final javax.inject.Provider<SettingsManager> settingsProvider;

    public SettingsInjector(javax.inject.Provider<SettingsManager> settingsProvider) {
        // Only checked when assertions are enabled. Otherwise a null provider fails later, inside
        // a().
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static dagger.MembersInjector<Analytics> create(javax.inject.Provider<SettingsManager> settingsProvider) {
        return new SettingsInjector(settingsProvider);
    }

    @Override
    public void injectMembers(Analytics instance) {
        if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.settings = settingsProvider.get();
    }
}
