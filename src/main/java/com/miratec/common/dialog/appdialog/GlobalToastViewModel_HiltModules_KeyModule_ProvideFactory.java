/*
 * Exposes KeyModule's class-name key as a Factory of String. get delegates to provide, which
 * returns that string after a null check, and create always returns one shared instance.
 */
package com.miratec.common.dialog.appdialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalToastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GlobalToastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GlobalToastViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create first touches it, relying on
   * Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final GlobalToastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalToastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
