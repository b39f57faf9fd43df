/*
 * Provides a WeightDao to Dagger by resolving the AppDataBase from its provider on each get call
 * and asking RepositoryModule.INSTANCE for the DAO. The database itself is not stored in this
 * factory.
 */
package com.miratec.database;

import com.miratec.database.dao.WeightDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWeightDaoFactory implements Factory<WeightDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RepositoryModule_ProvideWeightDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public WeightDao get() {
    return provideWeightDao(appDataBaseProvider.get());
  }

  public static RepositoryModule_ProvideWeightDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RepositoryModule_ProvideWeightDaoFactory(appDataBaseProvider);
  }

  public static WeightDao provideWeightDao(AppDataBase appDataBase) {
    // A null from the module throws here instead of reaching the class being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWeightDao(appDataBase));
  }
}
