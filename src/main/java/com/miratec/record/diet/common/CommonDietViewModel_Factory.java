/*
 * Builds a CommonDietViewModel from a record repository and a user repository, each read from a
 * provider held since construction. get asks both providers again on every call and passes the
 * values to newInstance, so each get makes a new view model. newInstance can also be called alone
 * with ready values.
 */
package com.miratec.record.diet.common;

import com.miratec.base.user.UserRepository;
import com.miratec.record.network.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CommonDietViewModel_Factory implements Factory<CommonDietViewModel> {
  private final Provider<RecordRepository> recordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CommonDietViewModel_Factory(Provider<RecordRepository> recordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CommonDietViewModel get() {
    return newInstance(recordRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CommonDietViewModel_Factory create(
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CommonDietViewModel_Factory(recordRepositoryProvider, userRepositoryProvider);
  }

  // Argument order matches the view model constructor: record repository first, then user
  // repository.
  public static CommonDietViewModel newInstance(RecordRepository recordRepository,
      UserRepository userRepository) {
    return new CommonDietViewModel(recordRepository, userRepository);
  }
}
