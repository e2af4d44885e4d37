/*
 * Dagger members injector for ProfileSettingsFragment that fills three of its fields from the
 * providers given at construction. The field names differ from the provider names: playerManager
 * takes the SettingsManager, playerFactory the ConfigRepository and injector the DatabaseSession.
 * create and the public constructor build the same object.
 */
package com.telvovia.stbemu.prefs.fragments;

import dagger.MembersInjector;
import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.storage.DatabaseSession;

import javax.inject.Provider;

public final class StbFragmentInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<SettingsManager> appStateProvider;
  private final Provider<ConfigRepository> connectionManagerProvider;
  private final Provider<DatabaseSession> profileRepositoryProvider;

  public StbFragmentInjector(
      Provider<SettingsManager> appStateProvider,
      Provider<ConfigRepository> connectionManagerProvider,
      Provider<DatabaseSession> profileRepositoryProvider) {
    // Each assert only runs when assertions are enabled, so without them a null provider is stored
    // and fails at injection.
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert connectionManagerProvider != null;
    this.connectionManagerProvider = connectionManagerProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<SettingsManager> appStateProvider,
      Provider<ConfigRepository> connectionManagerProvider,
      Provider<DatabaseSession> profileRepositoryProvider) {
    return new StbFragmentInjector(
        appStateProvider, connectionManagerProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playerManager = appStateProvider.get();
    instance.playerFactory = connectionManagerProvider.get();
    instance.injector = profileRepositoryProvider.get();
  }
}
