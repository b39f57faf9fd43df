/*
 * Builds ChangeTargetViewModel instances from five dependencies: a user repository, a timer
 * repository, a FastingInfoDao, a WeightDao and a user binding repository. The constructor or
 * create stores one Provider for each. get reads all five and passes them to newInstance, which
 * calls the view model constructor. Callers holding the dependencies can use newInstance directly.
 */
package com.miratec.timer.viewmodels;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.database.dao.WeightDao;
import com.miratec.timer.api.TimerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeTargetViewModel_Factory implements Factory<ChangeTargetViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TimerRepository> timerRepositoryProvider;

  /**
   * This is named dao but supplies the FastingInfoDao; the WeightDao comes from weightDaoProvider.
   */
  private final Provider<FastingInfoDao> daoProvider;

  private final Provider<WeightDao> weightDaoProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public ChangeTargetViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<TimerRepository> timerRepositoryProvider, Provider<FastingInfoDao> daoProvider,
      Provider<WeightDao> weightDaoProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.timerRepositoryProvider = timerRepositoryProvider;
    this.daoProvider = daoProvider;
    this.weightDaoProvider = weightDaoProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  @Override
  public ChangeTargetViewModel get() {
    // All five providers are read on every get, left to right, so each call yields a new view
    // model. If any provider throws, the providers after it are not read and nothing is built.
    return newInstance(userRepositoryProvider.get(), timerRepositoryProvider.get(), daoProvider.get(), weightDaoProvider.get(), userBindingRepositoryProvider.get());
  }

  public static ChangeTargetViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TimerRepository> timerRepositoryProvider, Provider<FastingInfoDao> daoProvider,
      Provider<WeightDao> weightDaoProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    // Arguments are passed in the same order the constructor declares them.
    return new ChangeTargetViewModel_Factory(userRepositoryProvider, timerRepositoryProvider, daoProvider, weightDaoProvider, userBindingRepositoryProvider);
  }

  public static ChangeTargetViewModel newInstance(UserRepository userRepository,
      TimerRepository timerRepository, FastingInfoDao dao, WeightDao weightDao,
      UserBindingRepository userBindingRepository) {
    // The order is userRepository, timerRepository, dao, weightDao, userBindingRepository. All
    // five types differ, so a mismatched order would not compile.
    return new ChangeTargetViewModel(userRepository, timerRepository, dao, weightDao, userBindingRepository);
  }
}
