/*
 * Factory for the PlayerConfig. The module reads it from Player2 on every call, so each get()
 * returns the current config rather than one captured when the factory was made. A null config
 * throws NullPointerException.
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.player.api.PlayerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Factory<PlayerConfig> {
  private final FirmwareModule module;

  public ConfigProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayerConfig get() {
    return provide();
  }

  public PlayerConfig provide() {
    return Preconditions.checkNotNull(
        module.getConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayerConfig> create(FirmwareModule module) {
    return new ConfigProvider(module);
  }
}
