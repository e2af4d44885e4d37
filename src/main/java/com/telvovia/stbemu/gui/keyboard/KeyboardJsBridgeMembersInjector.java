/*
 * Sets the Settings2 field of a KeyboardJsBridge from a provider, when the bridge's constructor
 * asks the component to inject it.
 */
package com.telvovia.stbemu.gui.keyboard;

import dagger.MembersInjector;

import com.telvovia.stbemu.database.Settings2;

import javax.inject.Provider;

public final class KeyboardJsBridgeMembersInjector implements MembersInjector<KeyboardJsBridge> {
  private final Provider<Settings2> provider;

  public KeyboardJsBridgeMembersInjector(Provider<Settings2> provider) {
    // This check runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<KeyboardJsBridge> create(Provider<Settings2> provider) {
    return new KeyboardJsBridgeMembersInjector(provider);
  }

  @Override
  public void injectMembers(KeyboardJsBridge instance) {
    // A null bridge is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for a value on every injection.
    instance.settings = provider.get();
  }
}
