/*
 * Sets the user repository and user binding repository fields of a
 * WeeklyReportFastingStatisticCard. injectMembers takes one value from each Provider and passes it
 * to the matching static setter. Those setters may also be called directly by a component that
 * already holds the values. The two fields are only populated by this injection and not at
 * construction, so the card must not read them until injection has completed.
 */
package com.miratec.fasting.trends.weeklyreport;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyReportFastingStatisticCard_MembersInjector implements MembersInjector<WeeklyReportFastingStatisticCard> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public WeeklyReportFastingStatisticCard_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<WeeklyReportFastingStatisticCard> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new WeeklyReportFastingStatisticCard_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(WeeklyReportFastingStatisticCard instance) {
    // Values come from the providers at call time, so a second call may assign different objects,
    // depending on each binding's scope.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  public static void injectUserRepository(WeeklyReportFastingStatisticCard instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(WeeklyReportFastingStatisticCard instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
