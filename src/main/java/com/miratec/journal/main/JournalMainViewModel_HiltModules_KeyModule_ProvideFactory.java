/*
 * Exposes the class-name key from KeyModule as a Dagger Factory of String. One shared factory
 * instance comes from the holder class. Each get() goes through provide(), which checks that the
 * key is non-null.
 */
package com.miratec.journal.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JournalMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JournalMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JournalMainViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation runs once, so INSTANCE is built on the first create() call, and every
   * later call returns the same object.
   */
  private static final class InstanceHolder {
    private static final JournalMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JournalMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
