/*
 * Creates ShowMoreViewModel instances from a body status DAO and a user repository. get() resolves
 * both Providers on each call and forwards them to newInstance, so no instance is reused. create
 * only stores the providers, and newInstance builds a view model from values that are already
 * resolved.
 */
package com.miratec.fasting.trends.viewmodels;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.FastingBodyStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMoreViewModel_Factory implements Factory<ShowMoreViewModel> {
  private final Provider<FastingBodyStatusDao> bodyStatusDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShowMoreViewModel_Factory(Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.bodyStatusDaoProvider = bodyStatusDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShowMoreViewModel get() {
    // Arguments follow the constructor order: the DAO first, then the repository.
    return newInstance(bodyStatusDaoProvider.get(), userRepositoryProvider.get());
  }

  public static ShowMoreViewModel_Factory create(
      Provider<FastingBodyStatusDao> bodyStatusDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShowMoreViewModel_Factory(bodyStatusDaoProvider, userRepositoryProvider);
  }

  public static ShowMoreViewModel newInstance(FastingBodyStatusDao bodyStatusDao,
      UserRepository userRepository) {
    return new ShowMoreViewModel(bodyStatusDao, userRepository);
  }
}
