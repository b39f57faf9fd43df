/*
 * Supplies AppRepository to the dependency graph by passing a Context from its provider to
 * AppModule.provideAppRepository. The Context is fetched anew on every get, and whether the
 * repository is shared or new is up to the module.
 */
package com.miratec.common.dialog.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRepository get() {
    return provideAppRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppRepositoryFactory(module, contextProvider);
  }

  public static AppRepository provideAppRepository(AppModule instance, Context context) {
    // A null return from the module throws here, so a null repository never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepository(context));
  }
}
