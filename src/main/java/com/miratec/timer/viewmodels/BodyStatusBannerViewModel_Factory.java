/*
 * Builds BodyStatusBannerViewModel instances from a UserRepository and a FastingInfoDao. create
 * wraps two Providers in a factory. Each get reads both providers and hands the values to
 * newInstance, which calls the constructor. Code that already holds both dependencies can call
 * newInstance directly and bypass the providers.
 */
package com.miratec.timer.viewmodels;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyStatusBannerViewModel_Factory implements Factory<BodyStatusBannerViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  public BodyStatusBannerViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
  }

  @Override
  public BodyStatusBannerViewModel get() {
    // Each get call constructs a new view model. Providers are read in constructor parameter
    // order: repository first, then the DAO.
    return newInstance(userRepositoryProvider.get(), fastingInfoDaoProvider.get());
  }

  public static BodyStatusBannerViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider) {
    return new BodyStatusBannerViewModel_Factory(userRepositoryProvider, fastingInfoDaoProvider);
  }

  public static BodyStatusBannerViewModel newInstance(UserRepository userRepository,
      FastingInfoDao fastingInfoDao) {
    // The arguments pass straight to the constructor in the same order, with no null checks.
    return new BodyStatusBannerViewModel(userRepository, fastingInfoDao);
  }
}
