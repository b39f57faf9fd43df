/*
 * Supplies OtherRepository to Dagger by delegating to OtherModule.provideOtherRepository, with a
 * Context taken from contextProvider on each get() call. The static provideOtherRepository wraps
 * the result in a non-null check. A module method that returns null therefore causes a
 * NullPointerException instead of injecting null.
 */
package com.miratec.other.di;

import android.content.Context;

import com.miratec.other.api.OtherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherModule_ProvideOtherRepositoryFactory implements Factory<OtherRepository> {
  private final OtherModule module;

  private final Provider<Context> contextProvider;

  public OtherModule_ProvideOtherRepositoryFactory(OtherModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OtherRepository get() {
    return provideOtherRepository(module, contextProvider.get());
  }

  public static OtherModule_ProvideOtherRepositoryFactory create(OtherModule module,
      Provider<Context> contextProvider) {
    return new OtherModule_ProvideOtherRepositoryFactory(module, contextProvider);
  }

  public static OtherRepository provideOtherRepository(OtherModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOtherRepository(context));
  }
}
