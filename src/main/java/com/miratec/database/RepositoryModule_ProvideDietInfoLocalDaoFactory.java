/*
 * Resolves an AppDataBase on each get call and asks the RepositoryModule singleton for its
 * DietInfoLocalDao, handing the DAO to Dagger. The static create and provide methods let callers
 * either build this factory or get a DAO straight from a database they already hold.
 */
package com.miratec.database;

import com.miratec.database.dao.DietInfoLocalDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDietInfoLocalDaoFactory implements Factory<DietInfoLocalDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RepositoryModule_ProvideDietInfoLocalDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public DietInfoLocalDao get() {
    return provideDietInfoLocalDao(appDataBaseProvider.get());
  }

  public static RepositoryModule_ProvideDietInfoLocalDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RepositoryModule_ProvideDietInfoLocalDaoFactory(appDataBaseProvider);
  }

  public static DietInfoLocalDao provideDietInfoLocalDao(AppDataBase appDataBase) {
    // Throws if the module gives null, so every injected DietInfoLocalDao is non-null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDietInfoLocalDao(appDataBase));
  }
}
