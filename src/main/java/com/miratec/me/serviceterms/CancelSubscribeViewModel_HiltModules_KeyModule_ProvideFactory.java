/*
 * Dagger Factory around KeyModule.provide(). Both get() and the static provide() yield the view
 * model's key string, and checkNotNullFromProvides throws if the @Provides method returns null.
 */
package com.miratec.me.serviceterms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelSubscribeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CancelSubscribeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single stateless instance is created lazily by JVM class initialization of the holder on
    // the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CancelSubscribeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CancelSubscribeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelSubscribeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
