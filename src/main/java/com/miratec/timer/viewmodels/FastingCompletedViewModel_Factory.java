/*
 * Builds FastingCompletedViewModel instances for Dagger from four providers: the user repository,
 * the mood DAO, the fasting info DAO and the body status repository. The constructor or create
 * stores the providers. Each get() asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor. Nothing is cached here, so every get()
 * yields a new view model.
 */
package com.miratec.timer.viewmodels;

import com.miratec.base.coredata.BodyStatusRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.database.dao.MoodDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FastingCompletedViewModel_Factory implements Factory<FastingCompletedViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoodDao> moodDaoProvider;

  private final Provider<FastingInfoDao> fastingInfoDaoProvider;

  private final Provider<BodyStatusRepository> bodyStatusRepositoryProvider;

  public FastingCompletedViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MoodDao> moodDaoProvider, Provider<FastingInfoDao> fastingInfoDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moodDaoProvider = moodDaoProvider;
    this.fastingInfoDaoProvider = fastingInfoDaoProvider;
    this.bodyStatusRepositoryProvider = bodyStatusRepositoryProvider;
  }

  @Override
  public FastingCompletedViewModel get() {
    // The argument order must match newInstance's parameter list. Java evaluates the providers
    // left to right, so if one of them throws, the later providers are not called and no view
    // model is built.
    return newInstance(userRepositoryProvider.get(), moodDaoProvider.get(), fastingInfoDaoProvider.get(), bodyStatusRepositoryProvider.get());
  }

  public static FastingCompletedViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<MoodDao> moodDaoProvider,
      Provider<FastingInfoDao> fastingInfoDaoProvider,
      Provider<BodyStatusRepository> bodyStatusRepositoryProvider) {
    return new FastingCompletedViewModel_Factory(userRepositoryProvider, moodDaoProvider, fastingInfoDaoProvider, bodyStatusRepositoryProvider);
  }

  // Callers that already hold the four dependencies can build the view model through this method
  // without any providers.
  public static FastingCompletedViewModel newInstance(UserRepository userRepository,
      MoodDao moodDao, FastingInfoDao fastingInfoDao,
      BodyStatusRepository bodyStatusRepository) {
    return new FastingCompletedViewModel(userRepository, moodDao, fastingInfoDao, bodyStatusRepository);
  }
}
