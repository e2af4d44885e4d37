/*
 * Factory for the ConfigRepository stored in a FirmwareModule. get() and provide() take the same
 * path and cache nothing. If the module was built with a null repository, each call throws
 * NullPointerException rather than returning null.
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.player.api.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientProvider implements Factory<ConfigRepository> {
  private final FirmwareModule module;

  public ClientProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfigRepository get() {
    return provide();
  }

  public ConfigRepository provide() {
    return Preconditions.checkNotNull(
        module.getClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigRepository> create(FirmwareModule module) {
    return new ClientProvider(module);
  }
}
