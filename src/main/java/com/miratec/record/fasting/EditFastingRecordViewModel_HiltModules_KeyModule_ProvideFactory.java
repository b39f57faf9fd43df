/*
 * Exposes KeyModule.provide() as a Factory of the view model's class name, with create() always
 * returning one shared instance.
 */
package com.miratec.record.fasting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditFastingRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditFastingRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws when the module yields null, which keeps a null key out of the
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditFastingRecordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditFastingRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditFastingRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
