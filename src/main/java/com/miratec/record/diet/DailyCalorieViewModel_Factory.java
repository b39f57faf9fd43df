/*
 * Builds DailyCalorieViewModel objects for Dagger. get() resolves the user repository from the
 * stored provider and hands it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory. newInstance builds the view model from a repository the caller has
 * already resolved.
 */
package com.miratec.record.diet;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyCalorieViewModel_Factory implements Factory<DailyCalorieViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DailyCalorieViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DailyCalorieViewModel get() {
    // The provider is read on every get(), so each call builds a new view model.
    return newInstance(userRepositoryProvider.get());
  }

  public static DailyCalorieViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DailyCalorieViewModel_Factory(userRepositoryProvider);
  }

  public static DailyCalorieViewModel newInstance(UserRepository userRepository) {
    return new DailyCalorieViewModel(userRepository);
  }
}
