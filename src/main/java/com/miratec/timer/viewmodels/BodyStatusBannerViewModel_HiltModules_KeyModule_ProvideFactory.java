/*
 * Supplies the KeyModule key string through a Factory. create always returns one shared instance,
 * built on first use by a holder class. get and the static provide both pass the module's string
 * through a null check.
 */
package com.miratec.timer.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BodyStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get()  {
    return provide();
  }

  public static BodyStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(BodyStatusBannerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building the instance until create first touches it.
     */
    private static final BodyStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyStatusBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
