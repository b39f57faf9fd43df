/*
 * Supplies the view-model key string as a Dagger factory, sharing one stateless instance created
 * lazily through the holder class.
 */
package com.miratec.reminder.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, which a provides method
    // must not do.
    return Preconditions.checkNotNullFromProvides(ReminderDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
