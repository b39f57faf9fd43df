/*
 * Builds MealPlanQuestionComposeViewModel for Dagger from a MeRepository provider and a
 * UserRepository provider. get asks both providers for values on every call and passes them to
 * newInstance, so each call yields a new view model. create and newInstance let other code build
 * the factory or the view model directly.
 */
package com.miratec.me.mealquestion;

import com.miratec.base.user.UserRepository;
import com.miratec.me.network.MeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealPlanQuestionComposeViewModel_Factory implements Factory<MealPlanQuestionComposeViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<UserRepository> userRepoProvider;

  public MealPlanQuestionComposeViewModel_Factory(Provider<MeRepository> meRepositoryProvider,
      Provider<UserRepository> userRepoProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public MealPlanQuestionComposeViewModel get() {
    // Argument order matches the view model constructor: repository first, then user repository.
    return newInstance(meRepositoryProvider.get(), userRepoProvider.get());
  }

  public static MealPlanQuestionComposeViewModel_Factory create(
      Provider<MeRepository> meRepositoryProvider, Provider<UserRepository> userRepoProvider) {
    return new MealPlanQuestionComposeViewModel_Factory(meRepositoryProvider, userRepoProvider);
  }

  public static MealPlanQuestionComposeViewModel newInstance(MeRepository meRepository,
      UserRepository userRepo) {
    return new MealPlanQuestionComposeViewModel(meRepository, userRepo);
  }
}
