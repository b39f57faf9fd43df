/*
 * Supplies the ClipPictureViewModel key string as a Dagger Factory. create returns one shared
 * instance held by InstanceHolder, which the JVM initialises on first access. get and the static
 * provide both return KeyModule.provide's string, after Preconditions.checkNotNullFromProvides
 * confirms that it is not null.
 */
package com.miratec.me.clip;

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
public final class ClipPictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClipPictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClipPictureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClipPictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClipPictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
