/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, backed by one shared instance kept in
 * InstanceHolder.
 */
package com.miratec.prime.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimeNormalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrimeNormalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so the single instance is created lazily, and
    // class loading makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrimeNormalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrimeNormalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrimeNormalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
