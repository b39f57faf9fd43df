/*
 * Fills the userRepository and fstAdManager fields of a FastingPlanRecommendActivity. The injector
 * holds a Provider per dependency, given to the constructor or to create. injectMembers calls each
 * provider's get once per invocation and passes the value to the static setter for that field. The
 * setters also serve callers that supply dependencies themselves.
 */
package com.miratec.timer.pages;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastingPlanRecommendActivity_MembersInjector implements MembersInjector<FastingPlanRecommendActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public FastingPlanRecommendActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<FastingPlanRecommendActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new FastingPlanRecommendActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(FastingPlanRecommendActivity instance) {
    // Fields are set in declaration order. If the repository provider throws, the ad manager
    // provider is never called.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(FastingPlanRecommendActivity instance,
      UserRepository userRepository) {
    // This assigns the reference directly, so the field must be accessible outside the activity
    // class.
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(FastingPlanRecommendActivity instance,
      IFstAdManager fstAdManager) {
    // No check is made on the ad manager; null is stored unchanged.
    instance.fstAdManager = fstAdManager;
  }
}
