/*
 * Dagger members injector for AudioLanguageActionProvider: injectMembers rejects a null target
 * with a NullPointerException, then stores the ConfigRepository from its provider in the
 * playerManager field.
 */
package com.telvovia.stbemu.gui.menu;

import com.telvovia.stbemu.player.api.ConfigRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AudioLanguageActionProviderInjector implements MembersInjector<AudioLanguageActionProvider> {
  private final Provider<ConfigRepository> playerManagerProvider;

  public AudioLanguageActionProviderInjector(Provider<ConfigRepository> playerManagerProvider) {  
    assert playerManagerProvider != null;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public void injectMembers(AudioLanguageActionProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.playerManager = playerManagerProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, wrapping the given provider in a new injector.
   */
  public static MembersInjector<AudioLanguageActionProvider> create(Provider<ConfigRepository> playerManagerProvider) {  
    return new AudioLanguageActionProviderInjector(playerManagerProvider);
  }
}
