/*
 * Supplies the ShowMoreViewModel key string to Dagger through one shared factory instance, created
 * lazily in a holder class. Both get() and the static provide() delegate to KeyModule.provide(),
 * and checkNotNullFromProvides fails on a null result.
 */
package com.miratec.fasting.trends.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowMoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
