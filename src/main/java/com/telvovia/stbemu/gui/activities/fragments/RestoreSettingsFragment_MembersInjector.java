/*
 * Dagger injector that fills RestoreSettingsFragment's two @Inject fields from their providers,
 * calling get on each provider every time it injects. The fragment's constructor triggers this
 * through the component.
 */
package com.telvovia.stbemu.gui.activities.fragments;

import dagger.MembersInjector;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.storage.DatabaseSession;

import javax.inject.Provider;

public final class RestoreSettingsFragment_MembersInjector
    implements MembersInjector<RestoreSettingsFragment> {
  private final Provider<SettingsManager> settingsProvider;
  private final Provider<DatabaseSession> daoSessionProvider;

  public RestoreSettingsFragment_MembersInjector(
      Provider<SettingsManager> settingsProvider,
      Provider<DatabaseSession> daoSessionProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is not noticed
    // until injectMembers calls get on it.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<RestoreSettingsFragment> create(
      Provider<SettingsManager> settingsProvider,
      Provider<DatabaseSession> daoSessionProvider) {
    return new RestoreSettingsFragment_MembersInjector(settingsProvider, daoSessionProvider);
  }

  /**
   * Assigns the fields directly, which works because they are protected and this class is in the
   * same package. A null instance throws a NullPointerException.
   */
  @Override
  public void injectMembers(RestoreSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }
}
