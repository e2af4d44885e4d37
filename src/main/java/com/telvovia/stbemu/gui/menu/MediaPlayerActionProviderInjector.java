/*
 * Dagger members injector for MediaPlayerActionProvider that holds one provider per dependency.
 * injectMembers checks the target for null, then fills playerManager and then preferences with one
 * get() call each.
 */
package com.telvovia.stbemu.gui.menu;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.player.api.ConfigRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaPlayerActionProviderInjector implements MembersInjector<MediaPlayerActionProvider> {
  private final Provider<ConfigRepository> playerManagerProvider;
  
  private final Provider<SettingsManager> preferencesProvider;

  public MediaPlayerActionProviderInjector(Provider<ConfigRepository> playerManagerProvider, Provider<SettingsManager> preferencesProvider) {  
    assert playerManagerProvider != null;
    this.playerManagerProvider = playerManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(MediaPlayerActionProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playerManager = playerManagerProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * The argument order matches the constructor: the player repository first and the settings
   * manager second.
   */
  public static MembersInjector<MediaPlayerActionProvider> create(Provider<ConfigRepository> playerManagerProvider, Provider<SettingsManager> preferencesProvider) {  
    return new MediaPlayerActionProviderInjector(playerManagerProvider, preferencesProvider);
  }
}
