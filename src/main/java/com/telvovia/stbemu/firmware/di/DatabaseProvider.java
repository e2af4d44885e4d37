/*
 * Factory for the DBProfile that FirmwareModule also uses to pick and bind the firmware. It is
 * read through getDatabaseSettings() on every call, and a null value throws NullPointerException
 * instead of being injected.
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.database.DBProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseProvider implements Factory<DBProfile> {
  private final FirmwareModule module;

  public DatabaseProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DBProfile get() {
    return provide();
  }

  public DBProfile provide() {
    return Preconditions.checkNotNull(
        module.getDatabaseSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBProfile> create(FirmwareModule module) {
    return new DatabaseProvider(module);
  }
}
