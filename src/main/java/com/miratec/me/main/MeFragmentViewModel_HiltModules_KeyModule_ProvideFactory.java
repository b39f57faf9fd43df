/*
 * Exposes the KeyModule class-name key as a Dagger Factory of String. create returns one shared
 * instance kept in a holder class. get and provide both return KeyModule's value after a not-null
 * check.
 */
package com.miratec.me.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only when create first runs, so the single instance is made lazily
   * without locking.
   */
  private static final class InstanceHolder {
    private static final MeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
