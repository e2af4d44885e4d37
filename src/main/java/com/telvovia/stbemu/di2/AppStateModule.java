/*
 * Builds a new RecommendationsScheduler on each call, without any member injection.
 */
package com.telvovia.stbemu.di2;

import com.telvovia.stbemu.recommendations.RecommendationsScheduler;

public class AppStateModule {
  RecommendationsScheduler provideAppState() {
    return new RecommendationsScheduler();
  }
}
