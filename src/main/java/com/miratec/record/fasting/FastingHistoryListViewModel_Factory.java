/*
 * Builds a FastingHistoryListViewModel from the user repository, the fasting info repository, and
 * the fasting-info and mood data-access objects. Each of the four is held as a provider. get()
 * resolves all four on every call and passes them to newInstance, which constructs a new view
 * model each time. create and newInstance let wiring code build the factory, or the view model
 * from already-resolved values, without going through get().
 */
package com.miratec.record.fasting;

import com.miratec.base.coredata.FastingInfoRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.database.dao.MoodDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastingHistoryListViewModel_Factory implements Factory<FastingHistoryListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FastingInfoRepository> fastingInfoRepositoryProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  private final Provider<MoodDao> moodDaoProvider;

  /**
   * Providers must be passed in this parameter order, which is also the order that create takes.
   */
  public FastingHistoryListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoRepository> fastingInfoRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider, Provider<MoodDao> moodDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fastingInfoRepositoryProvider = fastingInfoRepositoryProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
    this.moodDaoProvider = moodDaoProvider;
  }

  /**
   * Resolves the providers in the same left-to-right order as the view model's constructor
   * parameters.
   */
  @Override
  public FastingHistoryListViewModel get() {
    return newInstance(userRepositoryProvider.get(), fastingInfoRepositoryProvider.get(), fastingInfoDaoProvider.get(), moodDaoProvider.get());
  }

  public static FastingHistoryListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoRepository> fastingInfoRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider, Provider<MoodDao> moodDaoProvider) {
    return new FastingHistoryListViewModel_Factory(userRepositoryProvider, fastingInfoRepositoryProvider, fastingInfoDaoProvider, moodDaoProvider);
  }

  /**
   * Argument order matches the FastingHistoryListViewModel constructor, with the user repository
   * first and the mood data-access object last.
   */
  public static FastingHistoryListViewModel newInstance(UserRepository userRepository,
      FastingInfoRepository fastingInfoRepository, FastingInfoDao fastingInfoDao, MoodDao moodDao) {
    return new FastingHistoryListViewModel(userRepository, fastingInfoRepository, fastingInfoDao, moodDao);
  }
}
