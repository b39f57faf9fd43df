/*
 * Exposes the KeyModule name string as a Factory. create always returns the single instance kept
 * in a holder class. Both get and provide wrap the module call in a null check.
 */
package com.miratec.timer.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeFastingPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get()  {
    return provide();
  }

  public static ChangeFastingPlanViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method returns null instead of the key string.
    return Preconditions.checkNotNullFromProvides(ChangeFastingPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class creates the instance lazily, on the first create call.
     */
    private static final ChangeFastingPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeFastingPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
