/*
 * Serves KeyModule's TimerViewModel key through a Factory. A single instance is held by the nested
 * holder class and created when create() first runs.
 */
package com.miratec.timer.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result, which cannot happen here because the
    // provides method returns a literal.
    return Preconditions.checkNotNullFromProvides(TimerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
