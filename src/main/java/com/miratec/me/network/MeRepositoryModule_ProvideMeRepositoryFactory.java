/*
 * Adapts MeRepositoryModule.provideMeRepository to Dagger's Factory. get() resolves a Context and
 * a UserRepository from its providers and hands them to the stored module instance. The static
 * provideMeRepository passes the result through checkNotNullFromProvides, so a null from the
 * module becomes an exception instead of a null MeRepository reaching callers.
 */
package com.miratec.me.network;

import android.content.Context;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeRepositoryModule_ProvideMeRepositoryFactory implements Factory<MeRepository> {
  /**
   * The module instance is kept because provideMeRepository is an instance method, unlike
   * MeRepository_Factory, which calls the constructor directly.
   */
  private final MeRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MeRepositoryModule_ProvideMeRepositoryFactory(MeRepositoryModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MeRepository get() {
    return provideMeRepository(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static MeRepositoryModule_ProvideMeRepositoryFactory create(MeRepositoryModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new MeRepositoryModule_ProvideMeRepositoryFactory(module, contextProvider, userRepositoryProvider);
  }

  public static MeRepository provideMeRepository(MeRepositoryModule instance, Context context,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeRepository(context, userRepository));
  }
}
