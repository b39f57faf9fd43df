/*
 * Builds WeekPlanTimeViewModel from a single user-repository provider. get() resolves that
 * provider on each call and passes the result to newInstance, which calls the constructor, so
 * every call returns a new view model.
 */
package com.miratec.timer.viewmodels;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekPlanTimeViewModel_Factory implements Factory<WeekPlanTimeViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public WeekPlanTimeViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public WeekPlanTimeViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static WeekPlanTimeViewModel_Factory create(Provider<UserRepository> userRepoProvider) {
    return new WeekPlanTimeViewModel_Factory(userRepoProvider);
  }

  /**
   * Takes the repository directly and skips the provider, for callers that already hold one.
   */
  public static WeekPlanTimeViewModel newInstance(UserRepository userRepo) {
    return new WeekPlanTimeViewModel(userRepo);
  }
}
