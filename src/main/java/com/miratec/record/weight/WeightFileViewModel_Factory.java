/*
 * Builds WeightFileViewModel instances with Dagger from a user repository, a user binding
 * repository and a weight DAO. The constructor only keeps the three providers. Each get() fetches
 * one value from each provider and passes them to newInstance, which calls the view model's
 * constructor, so every get() creates a new view model.
 */
package com.miratec.record.weight;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.WeightDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightFileViewModel_Factory implements Factory<WeightFileViewModel> {
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<WeightDao> weightDaoProvider;

  public WeightFileViewModel_Factory(Provider<UserRepository> userRepoProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<WeightDao> weightDaoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.weightDaoProvider = weightDaoProvider;
  }

  @Override
  public WeightFileViewModel get() {
    // Arguments are evaluated left to right and follow this constructor's order: user repository,
    // binding repository, DAO. That order differs from UpdateWeightViewModel's, so keep each
    // factory in step with its own constructor.
    return newInstance(userRepoProvider.get(), userBindingRepositoryProvider.get(), weightDaoProvider.get());
  }

  public static WeightFileViewModel_Factory create(Provider<UserRepository> userRepoProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<WeightDao> weightDaoProvider) {
    return new WeightFileViewModel_Factory(userRepoProvider, userBindingRepositoryProvider, weightDaoProvider);
  }

  public static WeightFileViewModel newInstance(UserRepository userRepo,
      UserBindingRepository userBindingRepository, WeightDao weightDao) {
    return new WeightFileViewModel(userRepo, userBindingRepository, weightDao);
  }
}
