/*
 * Builds ChallengeRepository objects by calling its constructor directly with a Context and a
 * UserRepository. get() resolves both providers on each call and forwards the values to
 * newInstance, so each call yields a new object. create is a static wrapper around the
 * constructor.
 */
package com.miratec.challenge.network;

import android.content.Context;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChallengeRepository_Factory implements Factory<ChallengeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChallengeRepository_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChallengeRepository get() {
    // Resolution order is the context first, then the user repository.
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static ChallengeRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChallengeRepository_Factory(contextProvider, userRepositoryProvider);
  }

  public static ChallengeRepository newInstance(Context context, UserRepository userRepository) {
    // The arguments reach the constructor unchecked, in the same order as the providers.
    return new ChallengeRepository(context, userRepository);
  }
}
