/*
 * Exposes the CoursePlayerViewModel key string as a Factory<String> through one lazily created
 * shared instance.
 */
package com.miratec.fasting.insights.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoursePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoursePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key would throw here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(CoursePlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create() first runs, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CoursePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoursePlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
