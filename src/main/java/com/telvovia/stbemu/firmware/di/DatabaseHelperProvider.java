/*
 * Factory for the Settings2 instance in a FirmwareModule, obtained through getDatabase() on every
 * call. The web view injector is its only consumer in the component, and a null value throws
 * NullPointerException.
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.database.Settings2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseHelperProvider implements Factory<Settings2> {
  private final FirmwareModule module;

  public DatabaseHelperProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Settings2 get() {
    return provide();
  }

  public Settings2 provide() {
    return Preconditions.checkNotNull(
        module.getDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Settings2> create(FirmwareModule module) {
    return new DatabaseHelperProvider(module);
  }
}
