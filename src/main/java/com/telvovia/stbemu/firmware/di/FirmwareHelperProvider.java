/*
 * Factory for the ChannelSource passed into FirmwareModule's constructor, which the module stores
 * apart from the firmware Profile. Only the catalog injector uses it, and a null value throws
 * NullPointerException on each get().
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.browser.ChannelSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirmwareHelperProvider
    implements Factory<ChannelSource> {
  private final FirmwareModule module;

  public FirmwareHelperProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelSource get() {
    return provide();
  }

  public ChannelSource provide() {
    return Preconditions.checkNotNull(
        module.getFirmwareHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelSource> create(FirmwareModule module) {
    return new FirmwareHelperProvider(module);
  }
}
