/*
 * Hands Dagger a MoodDao by resolving the AppDataBase provider on each get call and asking
 * RepositoryModule.INSTANCE for the DAO. The static provideMoodDao does the same for a database
 * the caller already has.
 */
package com.miratec.database;

import com.miratec.database.dao.MoodDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMoodDaoFactory implements Factory<MoodDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RepositoryModule_ProvideMoodDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public MoodDao get() {
    return provideMoodDao(appDataBaseProvider.get());
  }

  public static RepositoryModule_ProvideMoodDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RepositoryModule_ProvideMoodDaoFactory(appDataBaseProvider);
  }

  public static MoodDao provideMoodDao(AppDataBase appDataBase) {
    // Throws on a null from the module rather than returning it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMoodDao(appDataBase));
  }
}
