/*
 * Factory for the firmware Profile that FirmwareModule built by reflection or by falling back to
 * the default firmware. When that construction failed the module holds null, and every get()
 * throws NullPointerException.
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.platform.Profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirmwareProvider implements Factory<Profile> {
  private final FirmwareModule module;

  public FirmwareProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Profile get() {
    return provide();
  }

  public Profile provide() {
    return Preconditions.checkNotNull(
        module.getFirmware(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Profile> create(FirmwareModule module) {
    return new FirmwareProvider(module);
  }
}
