/*
 * Supplies the WaterSupplyViewModel key string through a stateless factory. create returns one
 * shared instance from a holder class initialised on first access. Both get and provide return
 * KeyModule's constant after a null check.
 */
package com.miratec.record.water;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterSupplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WaterSupplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WaterSupplyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WaterSupplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterSupplyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
