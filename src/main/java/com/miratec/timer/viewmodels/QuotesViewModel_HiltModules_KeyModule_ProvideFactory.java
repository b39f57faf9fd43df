/*
 * Wraps KeyModule's QuotesViewModel key in a Factory whose single instance is created on the first
 * create() call by the holder-class idiom.
 */
package com.miratec.timer.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check can only fail if the provides method returns null, and that method returns a
    // fixed literal.
    return Preconditions.checkNotNullFromProvides(QuotesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
