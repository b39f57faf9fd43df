/*
 * Supplies the TrendsViewModel key string to Dagger through one shared factory, which is held in a
 * holder class loaded on first use. get() and the static provide() both delegate to
 * KeyModule.provide(), and checkNotNullFromProvides rejects a null result.
 */
package com.miratec.fasting.trends.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrendsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrendsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrendsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrendsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrendsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
