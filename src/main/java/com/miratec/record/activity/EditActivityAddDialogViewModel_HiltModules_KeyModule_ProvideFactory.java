/*
 * Supplies the add-dialog view model's key string to Dagger. get and provide both return
 * KeyModule.provide() after a non-null check that throws if it returns null, and create returns
 * one shared instance.
 */
package com.miratec.record.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditActivityAddDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditActivityAddDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditActivityAddDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final EditActivityAddDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditActivityAddDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
