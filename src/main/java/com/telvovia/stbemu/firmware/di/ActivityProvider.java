/*
 * Factory that hands out the Activity held by a FirmwareModule. Each get() asks the module again,
 * and a null Activity makes Preconditions.checkNotNull throw NullPointerException with the shown
 * message instead of returning null.
 */
package com.telvovia.stbemu.firmware.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<Activity> {
  private final FirmwareModule module;

  public ActivityProvider(FirmwareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return provide();
  }

  public Activity provide() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(FirmwareModule module) {
    return new ActivityProvider(module);
  }
}
