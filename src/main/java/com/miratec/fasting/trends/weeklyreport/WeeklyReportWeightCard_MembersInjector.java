/*
 * Fills the userRepository field of a WeeklyReportWeightCard under Dagger's MembersInjector
 * contract. The injector keeps one Provider. Each injectMembers call asks it for a UserRepository
 * and hands the value to the static injectUserRepository, which callers can also use directly with
 * a ready value.
 */
package com.miratec.fasting.trends.weeklyreport;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
})
public final class WeeklyReportWeightCard_MembersInjector implements MembersInjector<WeeklyReportWeightCard> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WeeklyReportWeightCard_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WeeklyReportWeightCard> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WeeklyReportWeightCard_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(WeeklyReportWeightCard instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(WeeklyReportWeightCard instance,
      UserRepository userRepository) {
    // A direct field write, so userRepository must not be private. A null instance throws
    // NullPointerException here.
    instance.userRepository = userRepository;
  }
}
