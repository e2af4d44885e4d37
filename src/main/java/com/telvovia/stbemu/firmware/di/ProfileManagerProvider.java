/*
 * Factory for the SettingsManager held by a FirmwareModule, read through getProfileManager() on
 * every call. Both the web API and catalog injectors take it, and a null manager throws
 * NullPointerException instead of being injected.
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.actions2.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileManagerProvider
    implements Factory<SettingsManager> {
  private final FirmwareModule module;

  public ProfileManagerProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingsManager get() {
    return provide();
  }

  public SettingsManager provide() {
    return Preconditions.checkNotNull(
        module.getProfileManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsManager> create(FirmwareModule module) {
    return new ProfileManagerProvider(module);
  }
}
