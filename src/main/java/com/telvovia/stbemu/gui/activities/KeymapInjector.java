/*
 * Dagger members injector that sets KeymapAdapter's package-visible dao field from a provider.
 */
package com.telvovia.stbemu.gui.activities;

import com.telvovia.stbemu.storage.DatabaseSession;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KeymapInjector implements MembersInjector<KeymapAdapter> {
  private final Provider<DatabaseSession> daoProvider;

  public KeymapInjector(Provider<DatabaseSession> daoProvider) {
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<KeymapAdapter> create(
      Provider<DatabaseSession> daoProvider) {
    return new KeymapInjector(daoProvider);
  }

  @Override
  public void injectMembers(KeymapAdapter instance) {
    // A null target throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each call, so each injected adapter gets whatever session the provider
    // supplies at that moment.
    instance.dao = daoProvider.get();
  }
}
