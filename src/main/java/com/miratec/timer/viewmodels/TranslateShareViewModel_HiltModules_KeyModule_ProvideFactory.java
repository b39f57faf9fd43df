/*
 * Provides the TranslateShareViewModel key from KeyModule as a Factory. The holder class creates
 * one shared factory lazily, on the first create() call.
 */
package com.miratec.timer.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranslateShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TranslateShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check guards against a null from the provides method. Since that method returns
    // a constant string, the check never fires.
    return Preconditions.checkNotNullFromProvides(TranslateShareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TranslateShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslateShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
