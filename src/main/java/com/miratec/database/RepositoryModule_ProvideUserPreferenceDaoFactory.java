/*
 * Gives Dagger the UserPreferenceDao used with the user_preference table. On each get call it
 * resolves the AppDataBase and delegates to the RepositoryModule singleton. The static methods
 * allow either building this factory from a provider or getting the DAO straight from a database.
 */
package com.miratec.database;

import com.miratec.database.dao.UserPreferenceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserPreferenceDaoFactory implements Factory<UserPreferenceDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RepositoryModule_ProvideUserPreferenceDaoFactory(
      Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public UserPreferenceDao get() {
    return provideUserPreferenceDao(appDataBaseProvider.get());
  }

  public static RepositoryModule_ProvideUserPreferenceDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RepositoryModule_ProvideUserPreferenceDaoFactory(appDataBaseProvider);
  }

  public static UserPreferenceDao provideUserPreferenceDao(AppDataBase appDataBase) {
    // If the module returns null, this throws right away, so callers never receive a null
    // UserPreferenceDao.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserPreferenceDao(appDataBase));
  }
}
