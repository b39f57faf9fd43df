/*
 * Builds PlanListViewModel instances by resolving a UserRepository from the stored provider and
 * passing it to the view model's constructor through newInstance. newInstance is the only place
 * the constructor is called here, and it can also be used directly by callers that already hold a
 * repository.
 */
package com.miratec.signin.viewmodels;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanListViewModel_Factory implements Factory<PlanListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PlanListViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PlanListViewModel get() {
    // No instance is kept, so every get returns a new view model.
    return newInstance(userRepositoryProvider.get());
  }

  public static PlanListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PlanListViewModel_Factory(userRepositoryProvider);
  }

  public static PlanListViewModel newInstance(UserRepository userRepository) {
    return new PlanListViewModel(userRepository);
  }
}
