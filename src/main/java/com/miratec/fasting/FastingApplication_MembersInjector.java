/*
 * Fills the ad manager and app repository fields of a FastingApplication from two providers
 * captured at construction. injectMembers pulls one value from each provider and hands it to the
 * matching static setter. The setters can also be called alone to set one field with a value
 * already in hand.
 */
package com.miratec.fasting;

import com.miratec.common.ad.IFstAdManager;
import com.miratec.common.dialog.api.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastingApplication_MembersInjector implements MembersInjector<FastingApplication> {
  private final Provider<IFstAdManager> fstAdManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public FastingApplication_MembersInjector(Provider<IFstAdManager> fstAdManagerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.fstAdManagerProvider = fstAdManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<FastingApplication> create(
      Provider<IFstAdManager> fstAdManagerProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new FastingApplication_MembersInjector(fstAdManagerProvider, appRepositoryProvider);
  }

  @Override
  public void injectMembers(FastingApplication instance) {
    // The ad manager is set before the repository, and each call asks its provider again rather
    // than reusing an earlier value.
    injectFstAdManager(instance, fstAdManagerProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectFstAdManager(FastingApplication instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }

  public static void injectAppRepository(FastingApplication instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
