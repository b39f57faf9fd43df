/*
 * Supplies a SplashRepository to the dependency graph by calling the SplashProvider module's
 * provideSplashRepository with a Context taken from the stored provider. Both get and outside
 * callers go through the static provideSplashRepository.
 */
package com.miratec.signin.di;

import android.content.Context;

import com.miratec.signin.api.SplashRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashProvider_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
  private final SplashProvider module;

  private final Provider<Context> contextProvider;

  public SplashProvider_ProvideSplashRepositoryFactory(SplashProvider module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashRepository get() {
    // Nothing is cached here, so each get resolves a Context and asks the module for a repository
    // again.
    return provideSplashRepository(module, contextProvider.get());
  }

  public static SplashProvider_ProvideSplashRepositoryFactory create(SplashProvider module,
      Provider<Context> contextProvider) {
    return new SplashProvider_ProvideSplashRepositoryFactory(module, contextProvider);
  }

  public static SplashRepository provideSplashRepository(SplashProvider instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashRepository(context));
  }
}
