/*
 * Assigns a user repository and an ad manager to a ShorMoreActivity's fields, each pulled from its
 * Provider when injectMembers runs. The static setters do the actual assignments and can be used
 * on their own when the values are already resolved. The activity's fields stay unset until
 * injection happens, so they must not be read earlier.
 */
package com.miratec.fasting.trends.pages;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShorMoreActivity_MembersInjector implements MembersInjector<ShorMoreActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public ShorMoreActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<ShorMoreActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new ShorMoreActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(ShorMoreActivity instance) {
    // The user repository is set before the ad manager, and each call fetches fresh values from
    // both providers.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(ShorMoreActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(ShorMoreActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
