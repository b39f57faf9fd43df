/*
 * Gives Dagger a FastingBodyStatusDao by resolving the AppDataBase provider and passing the result
 * to RepositoryModule's provideBodyStatusDao. The provider is held rather than the database, so
 * each get call looks the database up again.
 */
package com.miratec.database;

import com.miratec.database.dao.FastingBodyStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBodyStatusDaoFactory implements Factory<FastingBodyStatusDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RepositoryModule_ProvideBodyStatusDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public FastingBodyStatusDao get() {
    return provideBodyStatusDao(appDataBaseProvider.get());
  }

  public static RepositoryModule_ProvideBodyStatusDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RepositoryModule_ProvideBodyStatusDaoFactory(appDataBaseProvider);
  }

  public static FastingBodyStatusDao provideBodyStatusDao(AppDataBase appDataBase) {
    // Rejects a null result from the module at once, so the error shows up where the binding is
    // made rather than later.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBodyStatusDao(appDataBase));
  }
}
