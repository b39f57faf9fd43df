/*
 * Supplies a UserPreferenceManager. Each get reads a UserRepository and a UserPreferenceDao from
 * their providers and passes them to the module's provideUserPreferenceManager. create builds the
 * factory from the two providers. The static provideUserPreferenceManager lets callers skip the
 * factory and pass instances they already hold. Both paths end in the same null check on the
 * module's result.
 */
package com.miratec.database;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.UserPreferenceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPreferenceHiltModule_ProvideUserPreferenceManagerFactory implements Factory<UserPreferenceManager> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceDao> uspDaoProvider;

  public UserPreferenceHiltModule_ProvideUserPreferenceManagerFactory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceDao> uspDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.uspDaoProvider = uspDaoProvider;
  }

  @Override
  public UserPreferenceManager get() {
    // Both providers are read on every call and nothing is cached here, so each get goes back to
    // the module.
    return provideUserPreferenceManager(userRepositoryProvider.get(), uspDaoProvider.get());
  }

  public static UserPreferenceHiltModule_ProvideUserPreferenceManagerFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceDao> uspDaoProvider) {
    return new UserPreferenceHiltModule_ProvideUserPreferenceManagerFactory(userRepositoryProvider, uspDaoProvider);
  }

  public static UserPreferenceManager provideUserPreferenceManager(
      UserRepository userRepository, UserPreferenceDao uspDao) {
    // checkNotNullFromProvides throws if the module returns null, so a null manager never leaves
    // this factory.
    return Preconditions.checkNotNullFromProvides(UserPreferenceHiltModule.INSTANCE.provideUserPreferenceManager(userRepository, uspDao));
  }
}
