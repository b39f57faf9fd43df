/*
 * Fills the injected fields of a PrimeNormalActivity. injectMembers pulls a UserRepository and an
 * IFstAdManager from their providers and writes them into the activity's fields through the two
 * static setters.
 */
package com.miratec.prime.ui;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeNormalActivity_MembersInjector implements MembersInjector<PrimeNormalActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public PrimeNormalActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<PrimeNormalActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new PrimeNormalActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(PrimeNormalActivity instance) {
    // The user repository is assigned before the ad manager. Both setters write the fields
    // directly, so those fields cannot be private in the activity.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(PrimeNormalActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * This setter is static and public, so a test or another injector can set the ad manager without
   * a MembersInjector instance.
   */
  public static void injectFstAdManager(PrimeNormalActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
