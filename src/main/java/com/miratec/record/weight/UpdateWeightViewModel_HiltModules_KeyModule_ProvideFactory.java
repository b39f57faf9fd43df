/*
 * Supplies the UpdateWeightViewModel key string as a Dagger factory. provide() passes the module's
 * value through a non-null check. The factory has no state, so create() returns one shared
 * instance, built the first time the holder class is loaded.
 */
package com.miratec.record.weight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateWeightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateWeightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateWeightViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateWeightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateWeightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
