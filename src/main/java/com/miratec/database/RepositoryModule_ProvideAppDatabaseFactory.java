/*
 * Creates the AppDataBase for Dagger from a Context provider and hands construction to
 * RepositoryModule.INSTANCE. Each get call resolves the context and calls the module again, so
 * whether one database instance is reused depends on how this factory is scoped where it is wired.
 */
package com.miratec.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppDatabaseFactory implements Factory<AppDataBase> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static RepositoryModule_ProvideAppDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDataBase provideAppDatabase(Context context) {
    // A null database from the module throws here, before any DAO factory can receive it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppDatabase(context));
  }
}
