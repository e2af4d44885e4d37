/*
 * Dagger members injector that sets ProfilesFragment's profileRepository field from the provider
 * given at construction, asking the provider for a value on each injectMembers call.
 */
package com.telvovia.stbemu.prefs.fragments;

import dagger.MembersInjector;
import com.telvovia.stbemu.storage.DatabaseSession;

import javax.inject.Provider;

public final class ProfilesFragmentInjector implements MembersInjector<ProfilesFragment> {
  private final Provider<DatabaseSession> profileRepositoryProvider;

  public ProfilesFragmentInjector(Provider<DatabaseSession> profileRepositoryProvider) {
    // The assert only runs when assertions are enabled; without them a null provider is stored and
    // fails at injection.
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<ProfilesFragment> create(
      Provider<DatabaseSession> profileRepositoryProvider) {
    return new ProfilesFragmentInjector(profileRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfilesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileRepository = profileRepositoryProvider.get();
  }
}
