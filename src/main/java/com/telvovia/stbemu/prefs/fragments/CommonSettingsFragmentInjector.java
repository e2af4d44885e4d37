/*
 * Dagger members injector that fills CommonSettingsFragment's remoteControlManager field from the
 * provider it was built with, asking the provider for a value on each injectMembers call.
 */
package com.telvovia.stbemu.prefs.fragments;

import dagger.MembersInjector;
import com.telvovia.stbemu.browser.EpgRepository;

import javax.inject.Provider;

public final class CommonSettingsFragmentInjector
    implements MembersInjector<CommonSettingsFragment> {
  private final Provider<EpgRepository> settingsProvider;

  public CommonSettingsFragmentInjector(Provider<EpgRepository> settingsProvider) {
    // The assert only runs when assertions are enabled; without them a null provider is stored and
    // fails at injection.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<CommonSettingsFragment> create(
      Provider<EpgRepository> settingsProvider) {
    return new CommonSettingsFragmentInjector(settingsProvider);
  }

  @Override
  public void injectMembers(CommonSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.remoteControlManager = settingsProvider.get();
  }
}
