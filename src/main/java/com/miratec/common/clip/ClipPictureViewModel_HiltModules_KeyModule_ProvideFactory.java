/*
 * Exposes KeyModule.provide as a Factory of String. The factory holds no state, so create returns
 * one shared instance built through the nested holder class, and get returns the same class-name
 * string each time.
 */
package com.miratec.common.clip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    // A null from provide would raise a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ClipPictureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClipPictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClipPictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
