/*
 * Builds a SearchDietViewModel from a record repository and a user repository, each held as a
 * provider. get() asks both providers for a value on every call and passes the values to
 * newInstance, which constructs a new view model each time. create builds the factory, and
 * newInstance builds the view model from values that are already resolved, so neither has to go
 * through get().
 */
package com.miratec.record.diet.search;

import com.miratec.base.user.UserRepository;
import com.miratec.record.network.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDietViewModel_Factory implements Factory<SearchDietViewModel> {
  private final Provider<RecordRepository> recordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SearchDietViewModel_Factory(Provider<RecordRepository> recordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Reads the providers in constructor order, the record repository first and then the user
   * repository.
   */
  @Override
  public SearchDietViewModel get() {
    return newInstance(recordRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SearchDietViewModel_Factory create(
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SearchDietViewModel_Factory(recordRepositoryProvider, userRepositoryProvider);
  }

  public static SearchDietViewModel newInstance(RecordRepository recordRepository,
      UserRepository userRepository) {
    return new SearchDietViewModel(recordRepository, userRepository);
  }
}
