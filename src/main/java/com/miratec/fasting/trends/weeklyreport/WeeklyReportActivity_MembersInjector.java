/*
 * Assigns a user repository and an ad manager to a WeeklyReportActivity's fields, each pulled from
 * its own Provider whenever injectMembers runs. The static setters perform the assignments and can
 * also be called directly by code that has already resolved the values. The fields remain unset
 * until injection, so the activity must not read them before it.
 */
package com.miratec.fasting.trends.weeklyreport;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyReportActivity_MembersInjector implements MembersInjector<WeeklyReportActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public WeeklyReportActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<WeeklyReportActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new WeeklyReportActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(WeeklyReportActivity instance) {
    // The user repository is assigned first, then the ad manager. A repeated call overwrites both
    // with newly fetched values.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(WeeklyReportActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(WeeklyReportActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
