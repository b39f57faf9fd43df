/*
 * Supplies KeyModule's view model key string as a Dagger Factory. Both get and the static provide
 * call KeyModule.provide and pass the result through a null check.
 */
package com.miratec.timer.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FastingCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FastingCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FastingCompletedViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder class on first use, so the single shared factory is created
  // only when create is first called.
  private static final class InstanceHolder {
    private static final FastingCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastingCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
