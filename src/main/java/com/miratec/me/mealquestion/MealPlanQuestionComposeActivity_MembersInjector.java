/*
 * Fills MealPlanQuestionComposeActivity's user binding repository and user repository fields from
 * two providers. injectMembers takes one value from each provider, binding repository first, and
 * passes it to the matching static setter. Those setters write the fields directly and can also be
 * used alone.
 */
package com.miratec.me.mealquestion;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealPlanQuestionComposeActivity_MembersInjector implements MembersInjector<MealPlanQuestionComposeActivity> {
  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MealPlanQuestionComposeActivity_MembersInjector(
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MealPlanQuestionComposeActivity> create(
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MealPlanQuestionComposeActivity_MembersInjector(userBindingRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MealPlanQuestionComposeActivity instance) {
    // Values are fetched at injection time, so a second injection overwrites both fields with
    // fresh provider results.
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserBindingRepository(MealPlanQuestionComposeActivity instance,
      UserBindingRepository userBindingRepository) {
    // Direct field assignment requires the activity's field to be accessible from this package.
    instance.userBindingRepository = userBindingRepository;
  }

  public static void injectUserRepository(MealPlanQuestionComposeActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
