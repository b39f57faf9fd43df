/*
 * Builds TimerViewModel instances for Dagger from nine dependency providers. Seven supply the
 * user, user-binding, fasting-info, timer, prime, challenge and recipe repositories; the other two
 * supply a fasting-info DAO and a fasting body-status DAO. The constructor and create() only store
 * the providers and check none of them. get() resolves all nine on each call and forwards them to
 * newInstance, which invokes the view model's constructor. newInstance can also be called directly
 * when the dependencies are already built.
 */
package com.miratec.timer.viewmodels;

import com.miratec.base.coredata.FastingInfoRepository;
import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.challenge.network.ChallengeRepository;
import com.miratec.database.dao.FastingBodyStatusDao;
import com.miratec.database.dao.FastingInfoDao;
import com.miratec.prime.repository.PrimeRepository;
import com.miratec.recipes.repository.RecipeRepository;
import com.miratec.timer.api.TimerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerViewModel_Factory implements Factory<TimerViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  /**
   * fstRepoProvider supplies the FastingInfoRepository and daoProvider the FastingInfoDao. These
   * short names carry through to newInstance's fstRepo and dao parameters.
   */
  private final Provider<FastingInfoRepository> fstRepoProvider;

  private final Provider<TimerRepository> timerRepositoryProvider;

  private final Provider<PrimeRepository> primeRepositoryProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<FastingInfoDao> daoProvider;

  /**
   * Supplies the body-status DAO, which is a different type from the body-status repository used
   * by the fasting-complete view model.
   */
  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public TimerViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<FastingInfoRepository> fstRepoProvider,
      Provider<TimerRepository> timerRepositoryProvider,
      Provider<PrimeRepository> primeRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<FastingInfoDao> daoProvider, Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.fstRepoProvider = fstRepoProvider;
    this.timerRepositoryProvider = timerRepositoryProvider;
    this.primeRepositoryProvider = primeRepositoryProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.daoProvider = daoProvider;
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public TimerViewModel get() {
    // All nine providers are resolved left to right, in constructor-parameter order, before the
    // view model exists. If any provider throws, no TimerViewModel is created. Every successful
    // call returns a new instance.
    return newInstance(userRepositoryProvider.get(), userBindingRepositoryProvider.get(), fstRepoProvider.get(), timerRepositoryProvider.get(), primeRepositoryProvider.get(), challengeRepositoryProvider.get(), daoProvider.get(), bodyStatusDaoProvider.get(), recipeRepositoryProvider.get());
  }

  public static TimerViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<FastingInfoRepository> fstRepoProvider,
      Provider<TimerRepository> timerRepositoryProvider,
      Provider<PrimeRepository> primeRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<FastingInfoDao> daoProvider, Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    // This static counterpart of the constructor adds no caching, so two create() calls give two
    // independent factories over the same providers.
    return new TimerViewModel_Factory(userRepositoryProvider, userBindingRepositoryProvider, fstRepoProvider, timerRepositoryProvider, primeRepositoryProvider, challengeRepositoryProvider, daoProvider, bodyStatusDaoProvider, recipeRepositoryProvider);
  }

  public static TimerViewModel newInstance(UserRepository userRepository,
      UserBindingRepository userBindingRepository, FastingInfoRepository fstRepo,
      TimerRepository timerRepository, PrimeRepository primeRepository,
      ChallengeRepository challengeRepository, FastingInfoDao dao,
      FastingBodyStatusDao bodyStatusDao, RecipeRepository recipeRepository) {
    // The argument order here must mirror TimerViewModel's constructor parameters one for one.
    return new TimerViewModel(userRepository, userBindingRepository, fstRepo, timerRepository, primeRepository, challengeRepository, dao, bodyStatusDao, recipeRepository);
  }
}
