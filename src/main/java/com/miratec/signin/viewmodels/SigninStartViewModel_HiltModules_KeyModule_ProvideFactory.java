/*
 * Wraps KeyModule's SigninStartViewModel key string in a Dagger Factory. get() delegates to the
 * static provide(), which throws on a null result instead of passing it into the key set.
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
public final class SigninStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SigninStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SigninStartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The factory is stateless, so a single shared instance is built lazily when create() first
     * touches InstanceHolder.
     */
    private static final SigninStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SigninStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
