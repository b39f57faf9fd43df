/*
 * Exposes the IFstAdManager from the AdHiltModule singleton object as a Dagger factory that needs
 * no dependencies.
 */
package com.miratec.adchina.di;

import com.miratec.common.ad.IFstAdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdHiltModule_ProvideAdManagerFactory implements Factory<IFstAdManager> {
  @Override
  public IFstAdManager get() {
    return provideAdManager();
  }

  public static AdHiltModule_ProvideAdManagerFactory create() {
    // The factory holds no state, so one shared instance serves every caller, and the holder class
    // creates it on first access.
    return InstanceHolder.INSTANCE;
  }

  public static IFstAdManager provideAdManager() {
    // A null from provideAdManager raises an exception here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(AdHiltModule.INSTANCE.provideAdManager());
  }

  private static final class InstanceHolder {
    private static final AdHiltModule_ProvideAdManagerFactory INSTANCE = new AdHiltModule_ProvideAdManagerFactory();
  }
}
