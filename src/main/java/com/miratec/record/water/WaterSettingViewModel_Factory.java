/*
 * Builds a new WaterSettingViewModel on every get call from a UserRepository and a FastingInfoDao,
 * each taken from its provider at that moment. The static newInstance is the bare constructor
 * call, usable when both values are already in hand.
 */
package com.miratec.record.water;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaterSettingViewModel_Factory implements Factory<WaterSettingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  public WaterSettingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
  }

  @Override
  public WaterSettingViewModel get() {
    // Providers are queried in constructor-argument order, with the user repository first.
    return newInstance(userRepositoryProvider.get(), fastingInfoDaoProvider.get());
  }

  public static WaterSettingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider) {
    return new WaterSettingViewModel_Factory(userRepositoryProvider, fastingInfoDaoProvider);
  }

  public static WaterSettingViewModel newInstance(UserRepository userRepository,
      FastingInfoDao fastingInfoDao) {
    return new WaterSettingViewModel(userRepository, fastingInfoDao);
  }
}
