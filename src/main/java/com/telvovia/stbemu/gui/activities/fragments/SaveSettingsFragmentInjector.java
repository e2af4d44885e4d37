/*
 * Dagger-style members injector that fills the appComponent field of a SaveSettingsFragment from a
 * provider.
 */
package com.telvovia.stbemu.gui.activities.fragments;

import dagger.MembersInjector;
import com.telvovia.stbemu.storage.DatabaseSession;

import javax.inject.Provider;

public final class SaveSettingsFragmentInjector implements MembersInjector<SaveSettingsFragment> {
    private final Provider<DatabaseSession> appComponentProvider;

    public SaveSettingsFragmentInjector(
            Provider<DatabaseSession> appComponentProvider) {
        // The assert only runs when Java assertions are enabled; otherwise a null provider fails
        // later, in injectMembers.
        assert appComponentProvider != null;
        this.appComponentProvider = appComponentProvider;
    }

    public static MembersInjector<SaveSettingsFragment> create(
            Provider<DatabaseSession> appComponentProvider) {
        return new SaveSettingsFragmentInjector(appComponentProvider);
    }

    @Override
    public void injectMembers(SaveSettingsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether fragments share one DatabaseSession
        // depends on the provider.
        instance.appComponent = appComponentProvider.get();
    }
}
