/*
 * Fills the five injected fields of MainMenuHandler from Dagger providers. The static create
 * factory and the constructor store one provider per field. injectMembers then pulls a value from
 * each provider and writes it into the handler's protected fields. A value is requested on every
 * injectMembers call, so whether instances are shared depends on the providers.
 */
package com.telvovia.stbemu.gui;

import com.telvovia.stbemu.actions2.SettingsManager;
import com.telvovia.stbemu.browser.ChannelLoader;
import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.player.api.ConfigRepository;
import com.telvovia.stbemu.storage.DatabaseSession;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainMenuHandlerMembersInjector implements MembersInjector<MainMenuHandler> {
  private final Provider<SettingsManager> deviceManagerProvider;

  private final Provider<ConfigRepository> playerControllerProvider;

  private final Provider<Settings2> settingsStoreProvider;

  private final Provider<DatabaseSession> profileRepositoryProvider;

  private final Provider<ChannelLoader> remoteControllerProvider;

  public MainMenuHandlerMembersInjector(Provider<SettingsManager> deviceManagerProvider,
      Provider<ConfigRepository> playerControllerProvider,
      Provider<Settings2> settingsStoreProvider, Provider<DatabaseSession> profileRepositoryProvider,
      Provider<ChannelLoader> remoteControllerProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // and fails later at get().
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert remoteControllerProvider != null;
    this.remoteControllerProvider = remoteControllerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, matching the usual MembersInjector
   * factory shape.
   */
  public static MembersInjector<MainMenuHandler> create(
      Provider<SettingsManager> deviceManagerProvider,
      Provider<ConfigRepository> playerControllerProvider,
      Provider<Settings2> settingsStoreProvider, Provider<DatabaseSession> profileRepositoryProvider,
      Provider<ChannelLoader> remoteControllerProvider) {  
      return new MainMenuHandlerMembersInjector(
          deviceManagerProvider, playerControllerProvider, settingsStoreProvider, profileRepositoryProvider, remoteControllerProvider);
  }

  @Override
  public void injectMembers(MainMenuHandler instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, with one get() per provider per call.
    instance.deviceManager = deviceManagerProvider.get();
    instance.playerController = playerControllerProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    instance.profileRepository = profileRepositoryProvider.get();
    instance.remoteController = remoteControllerProvider.get();
  }
}
