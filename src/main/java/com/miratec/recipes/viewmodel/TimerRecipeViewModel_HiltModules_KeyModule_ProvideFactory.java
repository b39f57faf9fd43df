/*
 * Supplies the TimerRecipeViewModel key string for the key-set binding. create returns one shared
 * instance that the JVM builds once, when InstanceHolder is first loaded. get and the static
 * provide both delegate to KeyModule.provide and reject a null result.
 */
package com.miratec.recipes.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimerRecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimerRecipeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimerRecipeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimerRecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimerRecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
