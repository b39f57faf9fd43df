/*
 * Supplies EditActivityViewModel's key string to Dagger. get and provide return
 * KeyModule.provide() after a non-null check that throws on null, and create returns one shared
 * instance.
 */
package com.miratec.record.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder, and so INSTANCE, once on first use of create, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final EditActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
