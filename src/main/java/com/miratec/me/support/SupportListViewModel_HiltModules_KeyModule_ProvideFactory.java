/*
 * Dagger factory that supplies the SupportListViewModel key string from KeyModule. It is a
 * stateless singleton that null-checks the provided value.
 */
package com.miratec.me.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SupportListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely the first time create()
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final SupportListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
