/*
 * Builds UpdateWeightViewModel instances with Dagger from four dependencies: user repository,
 * weight DAO, weight repository and user binding repository. The constructor only stores the
 * providers and fetches nothing. Each get() call asks every provider for a value and hands the
 * results to newInstance, which calls the view model's constructor, so every get() returns a new
 * view model. Whether the dependencies inside it are shared or fresh depends on how each provider
 * is scoped. Code that already holds the four objects can call newInstance directly.
 */
package com.miratec.record.weight;

import com.miratec.base.coredata.WeightRepository;
import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.WeightDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateWeightViewModel_Factory implements Factory<UpdateWeightViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WeightDao> weightDaoProvider;

  private final Provider<WeightRepository> weightRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public UpdateWeightViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<WeightDao> weightDaoProvider, Provider<WeightRepository> weightRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.weightDaoProvider = weightDaoProvider;
    this.weightRepositoryProvider = weightRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  @Override
  public UpdateWeightViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. Reordering the constructor's parameters means changing this
    // call and newInstance together.
    return newInstance(userRepositoryProvider.get(), weightDaoProvider.get(), weightRepositoryProvider.get(), userBindingRepositoryProvider.get());
  }

  /**
   * Does the same work as the public constructor and allocates a new factory on every call.
   */
  public static UpdateWeightViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<WeightDao> weightDaoProvider,
      Provider<WeightRepository> weightRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new UpdateWeightViewModel_Factory(userRepositoryProvider, weightDaoProvider, weightRepositoryProvider, userBindingRepositoryProvider);
  }

  public static UpdateWeightViewModel newInstance(UserRepository userRepository,
      WeightDao weightDao, WeightRepository weightRepository,
      UserBindingRepository userBindingRepository) {
    return new UpdateWeightViewModel(userRepository, weightDao, weightRepository, userBindingRepository);
  }
}
