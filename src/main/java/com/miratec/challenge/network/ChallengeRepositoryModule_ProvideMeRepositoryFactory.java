/*
 * Supplies a ChallengeRepository by calling provideMeRepository on a held
 * ChallengeRepositoryModule instance. get() pulls a Context and a UserRepository from their
 * providers on each call and passes them, with the module, to the static provideMeRepository. That
 * static method rejects a null result. The constructor and create only store the three references,
 * and nothing is cached here.
 */
package com.miratec.challenge.network;

import android.content.Context;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChallengeRepositoryModule_ProvideMeRepositoryFactory implements Factory<ChallengeRepository> {
  private final ChallengeRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChallengeRepositoryModule_ProvideMeRepositoryFactory(ChallengeRepositoryModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChallengeRepository get() {
    // Both providers are resolved anew on every call, so whether the same repository comes back is
    // up to the module and the providers.
    return provideMeRepository(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static ChallengeRepositoryModule_ProvideMeRepositoryFactory create(
      ChallengeRepositoryModule module, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChallengeRepositoryModule_ProvideMeRepositoryFactory(module, contextProvider, userRepositoryProvider);
  }

  public static ChallengeRepository provideMeRepository(ChallengeRepositoryModule instance,
      Context context, UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMeRepository(context, userRepository));
  }
}
