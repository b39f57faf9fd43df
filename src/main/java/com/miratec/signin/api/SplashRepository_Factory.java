/*
 * Supplies SplashRepository instances for Dagger. create wraps a Context provider, and each get
 * call pulls a Context from it and passes it to newInstance, so every get returns a new
 * repository.
 */
package com.miratec.signin.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<Context> contextProvider;

  public SplashRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The Context is read at call time, not cached when the factory is built.
  @Override
  public SplashRepository get() {
    return newInstance(contextProvider.get());
  }

  public static SplashRepository_Factory create(Provider<Context> contextProvider) {
    return new SplashRepository_Factory(contextProvider);
  }

  public static SplashRepository newInstance(Context context) {
    return new SplashRepository(context);
  }
}
