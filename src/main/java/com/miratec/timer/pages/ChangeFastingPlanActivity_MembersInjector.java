/*
 * Supplies a ChangeFastingPlanActivity with its userRepository and fstAdManager. Two Providers are
 * stored at construction, either directly or through create. injectMembers reads each provider
 * once and assigns the results through the two static setters. Code that already has the
 * dependencies can call those setters without any providers.
 */
package com.miratec.timer.pages;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeFastingPlanActivity_MembersInjector implements MembersInjector<ChangeFastingPlanActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public ChangeFastingPlanActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<ChangeFastingPlanActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new ChangeFastingPlanActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(ChangeFastingPlanActivity instance) {
    // The order is fixed: the repository first, then the ad manager. An exception from the first
    // get leaves both fields untouched.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(ChangeFastingPlanActivity instance,
      UserRepository userRepository) {
    // This stores the argument as given, including null, into a field that must be reachable from
    // this class.
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(ChangeFastingPlanActivity instance,
      IFstAdManager fstAdManager) {
    // This assigns the ad manager field directly, with no copying or checking.
    instance.fstAdManager = fstAdManager;
  }
}
