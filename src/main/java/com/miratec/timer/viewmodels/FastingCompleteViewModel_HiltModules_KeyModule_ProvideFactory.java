/*
 * Exposes the FastingCompleteViewModel key string from KeyModule as a Factory. One shared factory
 * instance is created lazily, through the holder class, on the first create() call.
 */
package com.miratec.timer.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastingCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FastingCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null. The constant literal
    // returned there means this check always passes.
    return Preconditions.checkNotNullFromProvides(FastingCompleteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FastingCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastingCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
