/*
 * Builds JournalMainViewModel objects for Dagger: the constructor, or the static create, stores
 * five providers, and each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. This class keeps no built view model, so
 * every get() returns a new JournalMainViewModel. Whether the five dependencies are shared between
 * those view models is up to the providers that are passed in.
 */
package com.miratec.journal.main;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingBodyStatusDao;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.database.dao.WeightDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalMainViewModel_Factory implements Factory<JournalMainViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  private final Provider<WeightDao> weightDaoProvider;

  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  public JournalMainViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider, Provider<WeightDao> weightDaoProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
    this.weightDaoProvider = weightDaoProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
  }

  /**
   * Providers are read left to right in constructor-argument order, so any side effects of one
   * provider happen before the next. If one provider throws, get() fails before any view model is
   * built.
   */
  @Override
  public JournalMainViewModel get() {
    return newInstance(userRepositoryProvider.get(), fastingInfoDaoProvider.get(), weightDaoProvider.get(), bodyStatusDaoProvider.get(), bodyStatusRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. The five providers are stored as given and are not read
   * until get().
   */
  public static JournalMainViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider, Provider<WeightDao> weightDaoProvider,
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    return new JournalMainViewModel_Factory(userRepositoryProvider, fastingInfoDaoProvider, weightDaoProvider, bodyStatusDaoProvider, bodyStatusRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready dependencies without any provider. The argument
   * order must match the JournalMainViewModel constructor. No null checks are made here.
   */
  public static JournalMainViewModel newInstance(UserRepository userRepository,
      FastingInfoDao fastingInfoDao, WeightDao weightDao, FastingBodyStatusDao bodyStatusDao,
      BodyStatusRepository bodyStatusRepository) {
    return new JournalMainViewModel(userRepository, fastingInfoDao, weightDao, bodyStatusDao, bodyStatusRepository);
  }
}
