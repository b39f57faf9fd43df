/*
 * Builds MeFragmentViewModel for Dagger from three providers: a MeRepository, a UserRepository and
 * a FastingInfoDao. get asks each provider for a value on every call and passes the three to
 * newInstance, so every call makes a new view model. Whether those dependencies are shared between
 * view models depends on how the providers are scoped. create and newInstance let other code build
 * the factory or the view model directly.
 */
package com.miratec.me.main;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.me.network.MeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeFragmentViewModel_Factory implements Factory<MeFragmentViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  public MeFragmentViewModel_Factory(Provider<MeRepository> meRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
  }

  @Override
  public MeFragmentViewModel get() {
    // Arguments follow the view model constructor's order: repository, user repository, then DAO.
    return newInstance(meRepositoryProvider.get(), userRepositoryProvider.get(), fastingInfoDaoProvider.get());
  }

  public static MeFragmentViewModel_Factory create(
      Provider<MeRepository> meRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider) {
    return new MeFragmentViewModel_Factory(meRepositoryProvider, userRepositoryProvider, fastingInfoDaoProvider);
  }

  public static MeFragmentViewModel newInstance(MeRepository meRepository,
      UserRepository userRepository, FastingInfoDao fastingInfoDao) {
    return new MeFragmentViewModel(meRepository, userRepository, fastingInfoDao);
  }
}
