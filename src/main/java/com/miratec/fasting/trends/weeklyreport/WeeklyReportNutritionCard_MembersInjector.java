/*
 * Sets the user repository and user binding repository fields of a WeeklyReportNutritionCard.
 * injectMembers fetches one value from each Provider and hands it to the matching static setter. A
 * component holding resolved values can call those setters itself. Because the fields are written
 * after construction, the card must not use them before injection has completed.
 */
package com.miratec.fasting.trends.weeklyreport;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyReportNutritionCard_MembersInjector implements MembersInjector<WeeklyReportNutritionCard> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public WeeklyReportNutritionCard_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<WeeklyReportNutritionCard> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new WeeklyReportNutritionCard_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(WeeklyReportNutritionCard instance) {
    // Each call re-resolves both providers, and the user repository is assigned before the binding
    // repository.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  public static void injectUserRepository(WeeklyReportNutritionCard instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(WeeklyReportNutritionCard instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
