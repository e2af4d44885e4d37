/*
 * Dagger members injector that copies a Settings2 from its provider into
 * AspectRatioActionProvider.settings by writing the protected field directly, which works because
 * both classes share this package.
 */
package com.telvovia.stbemu.gui.menu;

import com.telvovia.stbemu.database.Settings2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AspectRatioActionProviderInjector implements MembersInjector<AspectRatioActionProvider> {
  private final Provider<Settings2> settingsProvider;

  public AspectRatioActionProviderInjector(Provider<Settings2> settingsProvider) {  
    // Asserts run only when assertions are enabled; with them off, a null provider is kept and
    // fails at get().
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(AspectRatioActionProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<AspectRatioActionProvider> create(Provider<Settings2> settingsProvider) {  
    return new AspectRatioActionProviderInjector(settingsProvider);
  }
}
