/*
 * Builds a new WaterGoalViewModel on each get call, passing it a UserRepository drawn from the
 * held provider at that moment. newInstance is the constructor call on its own, for callers that
 * already hold the repository.
 */
package com.miratec.record.water;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterGoalViewModel_Factory implements Factory<WaterGoalViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WaterGoalViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WaterGoalViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static WaterGoalViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WaterGoalViewModel_Factory(userRepositoryProvider);
  }

  public static WaterGoalViewModel newInstance(UserRepository userRepository) {
    return new WaterGoalViewModel(userRepository);
  }
}
