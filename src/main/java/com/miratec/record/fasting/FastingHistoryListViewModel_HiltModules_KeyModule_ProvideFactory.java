/*
 * Exposes KeyModule.provide() as a Factory of the view model's class name, with create() always
 * returning one lazily created shared instance.
 */
package com.miratec.record.fasting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastingHistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FastingHistoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so no null key reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FastingHistoryListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FastingHistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastingHistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
