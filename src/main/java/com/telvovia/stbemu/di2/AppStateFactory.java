/*
 * Supplies RecommendationsScheduler objects from AppStateModule.provideAppState, which constructs
 * a new one per call. The component wraps this factory in DoubleCheck, so each component still
 * ends up with one scheduler.
 */
package com.telvovia.stbemu.di2;

import com.telvovia.stbemu.recommendations.RecommendationsScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStateFactory implements Factory<RecommendationsScheduler> {
  private final AppStateModule module;

  public AppStateFactory(AppStateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecommendationsScheduler get() {
    return provideAppStateInstance();
  }

  public RecommendationsScheduler provideAppStateInstance() {
    // Throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideAppState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendationsScheduler> create(AppStateModule module) {
    return new AppStateFactory(module);
  }
}
