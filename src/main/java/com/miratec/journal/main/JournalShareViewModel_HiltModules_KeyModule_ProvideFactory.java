/*
 * Exposes KeyModule's class-name key as a Dagger Factory of String. A single factory instance is
 * held by the nested holder class. get() returns the key after a non-null check in provide().
 */
package com.miratec.journal.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JournalShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JournalShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JournalShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is initialised once when create() first touches it, so every caller
   * receives the same factory object.
   */
  private static final class InstanceHolder {
    private static final JournalShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JournalShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
