/*
 * Supplies the WaterSettingViewModel key string as a Dagger Factory. create returns one shared
 * instance held by InstanceHolder, which the JVM initialises on first access. get and the static
 * provide both return KeyModule.provide's string, after Preconditions.checkNotNullFromProvides
 * confirms that it is not null.
 */
package com.miratec.journal.water;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WaterSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WaterSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WaterSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WaterSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
