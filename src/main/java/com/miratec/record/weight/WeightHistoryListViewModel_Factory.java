/*
 * Builds WeightHistoryListViewModel instances with Dagger from a user repository, a weight DAO and
 * a weight repository. The constructor only keeps the three providers. Each get() fetches one
 * value from each provider and forwards them to newInstance, which calls the view model's
 * constructor, so every get() creates a new view model.
 */
package com.miratec.record.weight;

import com.miratec.base.coredata.WeightRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.WeightDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightHistoryListViewModel_Factory implements Factory<WeightHistoryListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WeightDao> weightDaoProvider;

  /**
   * Holds a WeightRepository provider despite the field's name.
   */
  private final Provider<WeightRepository> weightInfoRepositoryProvider;

  public WeightHistoryListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<WeightDao> weightDaoProvider,
      Provider<WeightRepository> weightInfoRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.weightDaoProvider = weightDaoProvider;
    this.weightInfoRepositoryProvider = weightInfoRepositoryProvider;
  }

  @Override
  public WeightHistoryListViewModel get() {
    // Providers are queried left to right in constructor order: user repository, DAO, weight
    // repository. Keep this call and newInstance in step with the constructor.
    return newInstance(userRepositoryProvider.get(), weightDaoProvider.get(), weightInfoRepositoryProvider.get());
  }

  public static WeightHistoryListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<WeightDao> weightDaoProvider,
      Provider<WeightRepository> weightInfoRepositoryProvider) {
    return new WeightHistoryListViewModel_Factory(userRepositoryProvider, weightDaoProvider, weightInfoRepositoryProvider);
  }

  public static WeightHistoryListViewModel newInstance(UserRepository userRepository,
      WeightDao weightDao, WeightRepository weightInfoRepository) {
    return new WeightHistoryListViewModel(userRepository, weightDao, weightInfoRepository);
  }
}
