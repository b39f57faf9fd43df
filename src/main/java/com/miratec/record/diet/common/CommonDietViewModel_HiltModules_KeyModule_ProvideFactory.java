/*
 * Dagger factory that supplies the CommonDietViewModel key string from KeyModule.provide. It holds
 * no state, so create returns one shared instance, made on first use by the holder class. get and
 * provide both return the key, and checkNotNullFromProvides turns a null from the module into an
 * exception.
 */
package com.miratec.record.diet.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommonDietViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonDietViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Reads the module's static method on every call; the string itself is never stored.
    return Preconditions.checkNotNullFromProvides(CommonDietViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonDietViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonDietViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
