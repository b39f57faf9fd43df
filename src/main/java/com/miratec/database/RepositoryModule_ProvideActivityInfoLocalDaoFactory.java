/*
 * Supplies an ActivityInfoLocalDao to Dagger by taking an AppDataBase from its provider and asking
 * the RepositoryModule singleton for the DAO. The database is resolved anew on each get call. The
 * static provideActivityInfoLocalDao lets a caller that already holds a database skip the
 * provider.
 */
package com.miratec.database;

import com.miratec.database.dao.ActivityInfoLocalDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideActivityInfoLocalDaoFactory implements Factory<ActivityInfoLocalDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public RepositoryModule_ProvideActivityInfoLocalDaoFactory(
      Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public ActivityInfoLocalDao get() {
    return provideActivityInfoLocalDao(appDataBaseProvider.get());
  }

  public static RepositoryModule_ProvideActivityInfoLocalDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new RepositoryModule_ProvideActivityInfoLocalDaoFactory(appDataBaseProvider);
  }

  public static ActivityInfoLocalDao provideActivityInfoLocalDao(AppDataBase appDataBase) {
    // If the module returns null, this throws here rather than passing a missing DAO to the class
    // being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideActivityInfoLocalDao(appDataBase));
  }
}
