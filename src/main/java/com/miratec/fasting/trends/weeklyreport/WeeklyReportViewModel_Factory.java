/*
 * Builds WeeklyReportViewModel instances for Dagger from a user repository and three DAOs. get()
 * resolves all four Providers at call time and hands them to newInstance, so each call creates a
 * separate view model. create just wraps the providers. newInstance constructs a view model from
 * dependencies that are already resolved.
 */
package com.miratec.fasting.trends.weeklyreport;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingBodyStatusDao;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.database.dao.WeightDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklyReportViewModel_Factory implements Factory<WeeklyReportViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  private final Provider<WeightDao> weightDaoProvider;

  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  public WeeklyReportViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider, Provider<WeightDao> weightDaoProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
    this.weightDaoProvider = weightDaoProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
  }

  @Override
  public WeeklyReportViewModel get() {
    // Providers are resolved in the constructor's order: user repository first, then the fasting
    // info DAO, weight DAO and body status DAO. This differs from TrendsViewModel, where the
    // repository comes last.
    return newInstance(userRepositoryProvider.get(), fastingInfoDaoProvider.get(), weightDaoProvider.get(), bodyStatusDaoProvider.get());
  }

  public static WeeklyReportViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider, Provider<WeightDao> weightDaoProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider) {
    return new WeeklyReportViewModel_Factory(userRepositoryProvider, fastingInfoDaoProvider, weightDaoProvider, bodyStatusDaoProvider);
  }

  public static WeeklyReportViewModel newInstance(UserRepository userRepository,
      FastingInfoDao fastingInfoDao, WeightDao weightDao, FastingBodyStatusDao bodyStatusDao) {
    // This is the only constructor call, so any change to WeeklyReportViewModel's constructor
    // parameters must be mirrored in newInstance, get() and create.
    return new WeeklyReportViewModel(userRepository, fastingInfoDao, weightDao, bodyStatusDao);
  }
}
