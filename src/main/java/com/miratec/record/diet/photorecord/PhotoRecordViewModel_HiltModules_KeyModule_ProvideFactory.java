/*
 * Dagger factory that supplies the PhotoRecordViewModel key string from KeyModule.provide. It
 * holds no state, so create returns a single shared instance, made on first use by the holder
 * class. get delegates to provide, which turns a null from the module into an exception through
 * checkNotNullFromProvides.
 */
package com.miratec.record.diet.photorecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PhotoRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls the module method each time; the string is never stored.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhotoRecordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhotoRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
