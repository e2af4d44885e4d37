/*
 * Factory for the DatabaseSession held by a FirmwareModule, read through getLoader() on every
 * call. The web API and catalog injectors use it, and a null value throws NullPointerException.
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.storage.DatabaseSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoaderProvider implements Factory<DatabaseSession> {
  private final FirmwareModule module;

  public LoaderProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DatabaseSession get() {
    return provide();
  }

  public DatabaseSession provide() {
    return Preconditions.checkNotNull(
        module.getLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseSession> create(FirmwareModule module) {
    return new LoaderProvider(module);
  }
}
