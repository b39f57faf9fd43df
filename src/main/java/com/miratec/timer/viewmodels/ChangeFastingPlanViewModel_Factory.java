/*
 * Creates ChangeFastingPlanViewModel objects from a UserRepository. get reads the stored Provider
 * and calls newInstance. newInstance is the plain constructor call for callers that already have a
 * repository.
 */
package com.miratec.timer.viewmodels;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeFastingPlanViewModel_Factory implements Factory<ChangeFastingPlanViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  public ChangeFastingPlanViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ChangeFastingPlanViewModel get() {
    // A new view model is built on every get. The repository comes from the provider each time.
    return newInstance(userRepoProvider.get());
  }

  public static ChangeFastingPlanViewModel_Factory create(
      Provider<UserRepository> userRepoProvider) {
    return new ChangeFastingPlanViewModel_Factory(userRepoProvider);
  }

  public static ChangeFastingPlanViewModel newInstance(UserRepository userRepo) {
    // The repository passes to the constructor unchanged.
    return new ChangeFastingPlanViewModel(userRepo);
  }
}
