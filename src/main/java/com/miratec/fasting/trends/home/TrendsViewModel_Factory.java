/*
 * Builds TrendsViewModel instances for Dagger from three DAOs and a user repository. get()
 * resolves each Provider at call time and passes the results to newInstance, so every call
 * constructs a new view model. create only wraps the providers. newInstance lets callers that
 * already hold the dependencies bypass the providers entirely.
 */
package com.miratec.fasting.trends.home;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingBodyStatusDao;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.database.dao.WeightDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsViewModel_Factory implements Factory<TrendsViewModel> {
  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  private final Provider<WeightDao> weightDaoProvider;

  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TrendsViewModel_Factory(Provider<FastingInfoDao> fastingInfoDaoProvider,
      Provider<WeightDao> weightDaoProvider, Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
    this.weightDaoProvider = weightDaoProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TrendsViewModel get() {
    // Providers are resolved in constructor order, fasting info DAO first and user repository
    // last. Nothing is cached, so two get() calls yield two distinct view models.
    return newInstance(fastingInfoDaoProvider.get(), weightDaoProvider.get(), bodyStatusDaoProvider.get(), userRepositoryProvider.get());
  }

  public static TrendsViewModel_Factory create(
      Provider<FastingInfoDao> fastingInfoDaoProvider, Provider<WeightDao> weightDaoProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TrendsViewModel_Factory(fastingInfoDaoProvider, weightDaoProvider, bodyStatusDaoProvider, userRepositoryProvider);
  }

  public static TrendsViewModel newInstance(FastingInfoDao fastingInfoDao, WeightDao weightDao,
      FastingBodyStatusDao bodyStatusDao, UserRepository userRepository) {
    // This is the only call to the TrendsViewModel constructor, so a change to that constructor's
    // signature has to be mirrored here and in both methods above.
    return new TrendsViewModel(fastingInfoDao, weightDao, bodyStatusDao, userRepository);
  }
}
