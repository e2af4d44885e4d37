/*
 * Dagger members injector that sets UpdateSettingsFragment's updateChecker field from the provider
 * given at construction, asking the provider for a value on each injectMembers call.
 */
package com.telvovia.stbemu.prefs.fragments;

import dagger.MembersInjector;
import com.telvovia.stbemu.browser.UpdateChecker;

import javax.inject.Provider;

public final class UpdateSettingsFragmentInjector
    implements MembersInjector<UpdateSettingsFragment> {
  private final Provider<UpdateChecker> updateCheckerProvider;

  public UpdateSettingsFragmentInjector(Provider<UpdateChecker> updateCheckerProvider) {
    // The assert only runs when assertions are enabled; without them a null provider is stored and
    // fails at injection.
    assert updateCheckerProvider != null;
    this.updateCheckerProvider = updateCheckerProvider;
  }

  public static MembersInjector<UpdateSettingsFragment> create(
      Provider<UpdateChecker> updateCheckerProvider) {
    return new UpdateSettingsFragmentInjector(updateCheckerProvider);
  }

  @Override
  public void injectMembers(UpdateSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.updateChecker = updateCheckerProvider.get();
  }
}
