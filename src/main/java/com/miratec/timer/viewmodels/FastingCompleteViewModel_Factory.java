/*
 * Builds FastingCompleteViewModel instances for Dagger from five injected providers. The
 * constructor only stores the providers. get() pulls one value from each, in the order user
 * repository, mood DAO, fasting-info DAO, body-status repository, fasting-info repository, and
 * hands them to newInstance, which calls the view model's constructor. create() is the static
 * entry point that wraps the same providers, and newInstance builds the view model from objects
 * the caller already holds.
 */
package com.miratec.timer.viewmodels;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.coredata.FastingInfoRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.database.dao.MoodDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastingCompleteViewModel_Factory implements Factory<FastingCompleteViewModel> {
  /**
   * Providers are held instead of their values, so each get() asks them afresh; each provider's
   * own binding decides whether that returns a shared or a new dependency.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoodDao> moodDaoProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  private final Provider<FastingInfoRepository> fastingInfoRepositoryProvider;

  public FastingCompleteViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MoodDao> moodDaoProvider, Provider<FastingInfoDao> fastingInfoDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider,
      Provider<FastingInfoRepository> fastingInfoRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moodDaoProvider = moodDaoProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
    this.fastingInfoRepositoryProvider = fastingInfoRepositoryProvider;
  }

  @Override
  public FastingCompleteViewModel get() {
    // Every call produces a new FastingCompleteViewModel, and the argument order here must match
    // the view model's constructor parameters.
    return newInstance(userRepositoryProvider.get(), moodDaoProvider.get(), fastingInfoDaoProvider.get(), bodyStatusRepositoryProvider.get(), fastingInfoRepositoryProvider.get());
  }

  public static FastingCompleteViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<MoodDao> moodDaoProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider,
      Provider<FastingInfoRepository> fastingInfoRepositoryProvider) {
    return new FastingCompleteViewModel_Factory(userRepositoryProvider, moodDaoProvider, fastingInfoDaoProvider, bodyStatusRepositoryProvider, fastingInfoRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so it can be used where all five dependencies already exist,
   * such as in a test.
   */
  public static FastingCompleteViewModel newInstance(UserRepository userRepository,
      MoodDao moodDao, FastingInfoDao fastingInfoDao, BodyStatusRepository bodyStatusRepository,
      FastingInfoRepository fastingInfoRepository) {
    return new FastingCompleteViewModel(userRepository, moodDao, fastingInfoDao, bodyStatusRepository, fastingInfoRepository);
  }
}
