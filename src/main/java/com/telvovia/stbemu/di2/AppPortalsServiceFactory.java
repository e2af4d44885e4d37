/*
 * Supplies AppPortalsService objects by calling NetworkModule.appPortalsService on each get. That
 * call builds a new Retrofit proxy every time, so nothing is cached at this level.
 */
package com.telvovia.stbemu.di2;

import com.telvovia.stbemu.services.AppPortalsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppPortalsServiceFactory implements Factory<AppPortalsService> {
  private final NetworkModule module;

  public AppPortalsServiceFactory(NetworkModule module) {
    // The assert is checked only when assertions are enabled; otherwise a null module fails on the
    // first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public AppPortalsService get() {
    return provideAppPortalsService();
  }

  public AppPortalsService provideAppPortalsService() {
    return Preconditions.checkNotNull(
        module.appPortalsService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPortalsService> create(NetworkModule module) {
    return new AppPortalsServiceFactory(module);
  }
}
