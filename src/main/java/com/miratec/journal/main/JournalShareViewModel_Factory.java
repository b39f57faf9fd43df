/*
 * Builds JournalShareViewModel objects for Dagger from four providers: user repository, fasting
 * info DAO, weight DAO and body-status DAO. Each get() reads every provider once and passes the
 * values to newInstance, which calls the constructor. This class caches nothing, so every get()
 * returns a new view model.
 */
package com.miratec.journal.main;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingBodyStatusDao;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.database.dao.WeightDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalShareViewModel_Factory implements Factory<JournalShareViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  private final Provider<WeightDao> weightDaoProvider;

  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  public JournalShareViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider, Provider<WeightDao> weightDaoProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
    this.weightDaoProvider = weightDaoProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
  }

  /**
   * Providers are read in constructor-argument order. If one of them throws, no view model is
   * created.
   */
  @Override
  public JournalShareViewModel get() {
    return newInstance(userRepositoryProvider.get(), fastingInfoDaoProvider.get(), weightDaoProvider.get(), bodyStatusDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers are only stored here and are not read
   * until get().
   */
  public static JournalShareViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider, Provider<WeightDao> weightDaoProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider) {
    return new JournalShareViewModel_Factory(userRepositoryProvider, fastingInfoDaoProvider, weightDaoProvider, bodyStatusDaoProvider);
  }

  /**
   * Constructs the view model directly from ready dependencies. The argument order must match
   * JournalShareViewModel's constructor.
   */
  public static JournalShareViewModel newInstance(UserRepository userRepository,
      FastingInfoDao fastingInfoDao, WeightDao weightDao, FastingBodyStatusDao bodyStatusDao) {
    return new JournalShareViewModel(userRepository, fastingInfoDao, weightDao, bodyStatusDao);
  }
}
