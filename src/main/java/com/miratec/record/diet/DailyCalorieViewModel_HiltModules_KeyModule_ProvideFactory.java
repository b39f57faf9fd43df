/*
 * Supplies KeyModule's class-name string as a Dagger Factory and rejects a null result. One shared
 * instance lives in a holder class, so create always returns the same object.
 */
package com.miratec.record.diet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DailyCalorieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyCalorieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyCalorieViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on the first call to create, and the JVM runs this
     * initialiser once, safely across threads.
     */
    private static final DailyCalorieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyCalorieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
