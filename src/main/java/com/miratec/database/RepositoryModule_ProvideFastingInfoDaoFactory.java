/*
 * Supplies Dagger with a FastingInfoDao taken from the AppDataBase that its provider yields,
 * through the RepositoryModule singleton. The database is not cached here; every get call resolves
 * it again before the DAO is requested.
 */
package com.miratec.database;

import com.miratec.database.dao.FastingInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFastingInfoDaoFactory implements Factory<FastingInfoDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RepositoryModule_ProvideFastingInfoDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public FastingInfoDao get() {
    return provideFastingInfoDao(appDataBaseProvider.get());
  }

  public static RepositoryModule_ProvideFastingInfoDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RepositoryModule_ProvideFastingInfoDaoFactory(appDataBaseProvider);
  }

  public static FastingInfoDao provideFastingInfoDao(AppDataBase appDataBase) {
    // A null returned by the module makes this throw at once instead of injecting a missing DAO.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFastingInfoDao(appDataBase));
  }
}
