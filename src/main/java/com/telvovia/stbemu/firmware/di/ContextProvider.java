/*
 * Factory for the ViewSettings held by a FirmwareModule, read through getContext() on every call.
 * The non-null check turns a module built with null settings into a NullPointerException at
 * injection time.
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.webview.ViewSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<ViewSettings> {
  private final FirmwareModule module;

  public ContextProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewSettings get() {
    return provide();
  }

  public ViewSettings provide() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewSettings> create(FirmwareModule module) {
    return new ContextProvider(module);
  }
}
