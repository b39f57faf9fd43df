/*
 * Exposes the SignPurposeViewModel key string from KeyModule as a Dagger Factory. Both get() and
 * the static provide() return that string, and provide() throws if KeyModule.provide() yields
 * null.
 */
package com.miratec.signin.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignPurposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignPurposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignPurposeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The factory holds no state, so one instance, created when create() first touches the holder
     * class, serves every caller.
     */
    private static final SignPurposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignPurposeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
