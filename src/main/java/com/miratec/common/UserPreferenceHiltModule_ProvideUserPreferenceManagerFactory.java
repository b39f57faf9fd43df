/*
 * Supplies the UserPreferenceManager binding through
 * UserPreferenceHiltModule.INSTANCE.provideUserPreferenceManager, passing it a UserRepository and
 * a UserPreferenceDao. get() resolves both providers on each call, and the static method throws on
 * a null result. The bound type is the interface, so which implementation comes back is decided by
 * the module, not here.
 */
package com.miratec.common;

import com.miratec.base.user.UserRepository;
import com.miratec.database.dao.UserPreferenceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPreferenceHiltModule_ProvideUserPreferenceManagerFactory implements Factory<UserPreferenceManager> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceDao> uspDaoProvider;

  public UserPreferenceHiltModule_ProvideUserPreferenceManagerFactory(
      Provider<UserRepository> userRepositoryProvider, Provider<UserPreferenceDao> uspDaoProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.uspDaoProvider = uspDaoProvider;
  }

  @Override
  public UserPreferenceManager get() {
    // The repository provider is resolved before the DAO provider on every call, and nothing is
    // cached between calls.
    return provideUserPreferenceManager(userRepositoryProvider.get(), uspDaoProvider.get());
  }

  public static UserPreferenceHiltModule_ProvideUserPreferenceManagerFactory create(
      Provider<UserRepository> userRepositoryProvider, Provider<UserPreferenceDao> uspDaoProvider) {
    return new UserPreferenceHiltModule_ProvideUserPreferenceManagerFactory(userRepositoryProvider, uspDaoProvider);
  }

  public static UserPreferenceManager provideUserPreferenceManager(
      UserRepository userRepository, UserPreferenceDao uspDao) {
    // A null from the module turns into a NullPointerException here instead of an unusable
    // dependency later.
    return Preconditions.checkNotNullFromProvides(UserPreferenceHiltModule.INSTANCE.provideUserPreferenceManager(userRepository, uspDao));
  }
}
