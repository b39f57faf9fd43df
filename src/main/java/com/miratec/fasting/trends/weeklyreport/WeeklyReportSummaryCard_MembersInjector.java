/*
 * Sets the user repository and user binding repository fields of a WeeklyReportSummaryCard.
 * injectMembers fetches one value from each Provider and passes it to the matching static setter.
 * Those setters are public so a component with already resolved values can call them directly. The
 * fields are written after construction, so the card must not use them before injection is done.
 */
package com.miratec.fasting.trends.weeklyreport;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyReportSummaryCard_MembersInjector implements MembersInjector<WeeklyReportSummaryCard> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public WeeklyReportSummaryCard_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<WeeklyReportSummaryCard> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new WeeklyReportSummaryCard_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(WeeklyReportSummaryCard instance) {
    // Both providers are re-resolved on every call; the user repository is assigned first, then
    // the binding repository.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  public static void injectUserRepository(WeeklyReportSummaryCard instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(WeeklyReportSummaryCard instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
