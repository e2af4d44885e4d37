package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.core.helper.FirmwareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FirmwareHelper that was passed to the FirmwareModule constructor.
 */
public final class FirmwareHelperProvider
    implements Factory<FirmwareHelper> {
  private final FirmwareModule module;

  public FirmwareHelperProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FirmwareHelper get() {
    return provide();
  }

  public FirmwareHelper provide() {
    // Throws on every call if the module was given a null FirmwareHelper.
    return Preconditions.checkNotNull(
        module.getFirmwareHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirmwareHelper> create(FirmwareModule module) {
    return new FirmwareHelperProvider(module);
  }
}
