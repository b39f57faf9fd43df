/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, backed by one shared instance kept in
 * InstanceHolder.
 */
package com.miratec.prime.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimeSoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrimeSoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the shared instance is created lazily,
    // and class loading makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrimeSoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrimeSoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrimeSoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
