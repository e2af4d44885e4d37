/*
 * Factory for the MountRegistry held by a FirmwareModule, read through getDevice() on every call.
 * The non-null check means a module built without a registry fails when injection first asks for
 * it.
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.fs.MountRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceProvider implements Factory<MountRegistry> {
  private final FirmwareModule module;

  public DeviceProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MountRegistry get() {
    return provide();
  }

  public MountRegistry provide() {
    return Preconditions.checkNotNull(
        module.getDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MountRegistry> create(FirmwareModule module) {
    return new DeviceProvider(module);
  }
}
