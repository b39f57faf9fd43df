/*
 * Builds a UserPreferenceManagerImpl by calling its constructor directly with a UserRepository and
 * a UserPreferenceDao, with no module method in between. Each get reads both providers and
 * delegates to newInstance, so every call constructs a new object. create is the static entry
 * point that wraps the two providers.
 */
package com.miratec.database;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.UserPreferenceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Dependencies are resolved when get runs, not when the factory is built, so the providers may
    // be wired before their targets exist.
    return newInstance(userRepositoryProvider.get(), uspDaoProvider.get());
  }

  public static UserPreferenceManagerImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceDao> uspDaoProvider) {
    return new UserPreferenceManagerImpl_Factory(userRepositoryProvider, uspDaoProvider);
  }

  public static UserPreferenceManagerImpl newInstance(UserRepository userRepository,
      UserPreferenceDao uspDao) {
    return new UserPreferenceManagerImpl(userRepository, uspDao);
  }
}
