/*
 * Exposes the PlanListViewModel key string from the Hilt KeyModule as a stateless Factory<String>.
 * Both get and the static provide return the module's value after a non-null check.
 */
package com.miratec.signin.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single shared instance is created when InstanceHolder is first loaded, and every create
    // call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlanListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlanListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
