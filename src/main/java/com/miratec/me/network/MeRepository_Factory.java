/*
 * Creates MeRepository through its constructor for Dagger, resolving a Context and a
 * UserRepository from providers on each get(). No null check is needed because a constructor
 * cannot return null. MeRepositoryModule_ProvideMeRepositoryFactory supplies the same type through
 * a module method instead.
 */
package com.miratec.me.network;

import android.content.Context;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeRepository_Factory implements Factory<MeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MeRepository_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MeRepository get() {
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static MeRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MeRepository_Factory(contextProvider, userRepositoryProvider);
  }

  public static MeRepository newInstance(Context context, UserRepository userRepository) {
    return new MeRepository(context, userRepository);
  }
}
