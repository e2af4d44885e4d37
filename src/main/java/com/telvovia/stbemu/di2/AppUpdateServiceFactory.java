/*
 * Supplies AppUpdateService objects through NetworkModule.appUpdateService, which builds a new
 * Retrofit proxy on each get. The component passes this uncached factory straight into
 * RepositoryFactory.
 */
package com.telvovia.stbemu.di2;

import com.telvovia.stbemu.services.AppUpdateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpdateServiceFactory implements Factory<AppUpdateService> {
  private final NetworkModule module;

  public AppUpdateServiceFactory(NetworkModule module) {
    // Enforced only when assertions are enabled; otherwise a null module fails on first use.
    assert module != null;
    this.module = module;
  }

  @Override
  public AppUpdateService get() {
    return provideAppUpdateService();
  }

  public AppUpdateService provideAppUpdateService() {
    return Preconditions.checkNotNull(
        module.appUpdateService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdateService> create(NetworkModule module) {
    return new AppUpdateServiceFactory(module);
  }
}
