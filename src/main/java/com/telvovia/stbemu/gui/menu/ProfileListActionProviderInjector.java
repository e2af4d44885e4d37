/*
 * Dagger members injector for ProfileListActionProvider, with one provider per injected field. The
 * constructor and create take the providers in the same fixed order: settings, settings manager,
 * database session, profile switcher. injectMembers rejects a null target, then assigns the four
 * fields in that order with one get() call per provider.
 */
package com.telvovia.stbemu.gui.menu;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.browser.ProfileSwitcher;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.storage.DatabaseSession;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileListActionProviderInjector implements MembersInjector<ProfileListActionProvider> {
  private final Provider<Settings2> settingsProvider;
  
  private final Provider<SettingsManager> preferencesProvider;
  
  private final Provider<DatabaseSession> profileRepositoryProvider;
  
  private final Provider<ProfileSwitcher> profileSwitcherProvider;

  /**
   * Each assert checks its provider only when assertions are enabled; with them off, a null
   * provider is kept, and the first injectMembers call fails with a NullPointerException at its
   * get().
   */
  public ProfileListActionProviderInjector(Provider<Settings2> settingsProvider, Provider<SettingsManager> preferencesProvider, Provider<DatabaseSession> profileRepositoryProvider, Provider<ProfileSwitcher> profileSwitcherProvider) {  
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert profileSwitcherProvider != null;
    this.profileSwitcherProvider = profileSwitcherProvider;
  }

  @Override
  public void injectMembers(ProfileListActionProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target's fields are protected, so direct assignment works from this package without
    // setters.
    instance.settings = settingsProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.profileRepository = profileRepositoryProvider.get();
    instance.profileSwitcher = profileSwitcherProvider.get();
  }

  /**
   * Static factory that forwards its four providers to the constructor in the same order.
   */
  public static MembersInjector<ProfileListActionProvider> create(Provider<Settings2> settingsProvider, Provider<SettingsManager> preferencesProvider, Provider<DatabaseSession> profileRepositoryProvider, Provider<ProfileSwitcher> profileSwitcherProvider) {  
    return new ProfileListActionProviderInjector(settingsProvider, preferencesProvider, profileRepositoryProvider, profileSwitcherProvider);
  }
}
