/*
 * Supplies the WeightFileViewModel key string as a Dagger factory. provide() wraps the module's
 * value in a non-null check. Because the factory holds no state, create() returns a single
 * instance, built the first time the holder class is loaded.
 */
package com.miratec.record.weight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeightFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeightFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WeightFileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WeightFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeightFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
