/*
 * Sets the AppPortalsService field of a ProviderListFragment from a provider, when the fragment's
 * onCreate asks the component to inject it.
 */
package com.telvovia.stbemu.gui.masters;

import dagger.MembersInjector;

import com.telvovia.stbemu.services.AppPortalsService;

import javax.inject.Provider;

public final class ProviderListFragmentMembersInjector
    implements MembersInjector<ProviderListFragment> {
  private final Provider<AppPortalsService> provider;

  public ProviderListFragmentMembersInjector(Provider<AppPortalsService> provider) {
    // This check runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ProviderListFragment> create(
      Provider<AppPortalsService> provider) {
    return new ProviderListFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(ProviderListFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for a value on every injection.
    instance.portalsService = provider.get();
  }
}
