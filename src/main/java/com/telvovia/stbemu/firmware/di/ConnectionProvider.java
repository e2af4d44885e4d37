/*
 * Factory for the Bindable that FirmwareModule produced by binding its firmware Profile. That
 * value stays null when no Profile could be built, and then every get() throws
 * NullPointerException.
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.settings.Bindable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionProvider implements Factory<Bindable> {
  private final FirmwareModule module;

  public ConnectionProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bindable get() {
    return provide();
  }

  public Bindable provide() {
    return Preconditions.checkNotNull(
        module.getFirmwareSetup(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bindable> create(FirmwareModule module) {
    return new ConnectionProvider(module);
  }
}
