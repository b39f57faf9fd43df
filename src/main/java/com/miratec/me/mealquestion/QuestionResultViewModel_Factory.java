/*
 * Builds QuestionResultViewModel for Dagger from four providers: user repository, weight DAO, user
 * binding repository and MeRepository. get asks every provider for a value on each call and passes
 * the four to newInstance, which calls the constructor. Each get therefore yields a new view
 * model. Sharing of the dependencies depends on how the providers are scoped. create builds the
 * factory from the same four providers in the same order.
 */
package com.miratec.me.mealquestion;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.WeightDao;
import com.miratec.me.network.MeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionResultViewModel_Factory implements Factory<QuestionResultViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WeightDao> weightDaoProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  public QuestionResultViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<WeightDao> weightDaoProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.weightDaoProvider = weightDaoProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  @Override
  public QuestionResultViewModel get() {
    // The four values are passed in the constructor's order; the two repository types and the DAO
    // differ, so a swapped argument fails to compile.
    return newInstance(userRepositoryProvider.get(), weightDaoProvider.get(), userBindingRepositoryProvider.get(), meRepositoryProvider.get());
  }

  public static QuestionResultViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<WeightDao> weightDaoProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new QuestionResultViewModel_Factory(userRepositoryProvider, weightDaoProvider, userBindingRepositoryProvider, meRepositoryProvider);
  }

  /**
   * Lets callers build the view model with values they already hold, without going through
   * providers.
   */
  public static QuestionResultViewModel newInstance(UserRepository userRepository,
      WeightDao weightDao, UserBindingRepository userBindingRepository,
      MeRepository meRepository) {
    return new QuestionResultViewModel(userRepository, weightDao, userBindingRepository, meRepository);
  }
}
