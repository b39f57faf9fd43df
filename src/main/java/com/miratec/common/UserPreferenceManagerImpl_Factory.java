/*
 * Constructs UserPreferenceManagerImpl directly from a UserRepository and a UserPreferenceDao.
 * get() resolves both providers and forwards them to newInstance, so each call makes a separate
 * object. The module factory for UserPreferenceManager returns whatever that module builds; this
 * one always builds the concrete class.
 */
package com.miratec.common;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.UserPreferenceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPreferenceManagerImpl_Factory implements Factory<UserPreferenceManagerImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceDao> uspDaoProvider;

  public UserPreferenceManagerImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceDao> uspDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.uspDaoProvider = uspDaoProvider;
  }

  @Override
  public UserPreferenceManagerImpl get() {
    // Both providers are queried on every call, repository first.
    return newInstance(userRepositoryProvider.get(), uspDaoProvider.get());
  }

  public static UserPreferenceManagerImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<UserPreferenceDao> uspDaoProvider) {
    return new UserPreferenceManagerImpl_Factory(userRepositoryProvider, uspDaoProvider);
  }

  public static UserPreferenceManagerImpl newInstance(UserRepository userRepository,
      UserPreferenceDao uspDao) {
    // Arguments pass through with no null check.
    return new UserPreferenceManagerImpl(userRepository, uspDao);
  }
}
