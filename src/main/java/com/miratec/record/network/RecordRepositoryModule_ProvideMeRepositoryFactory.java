/*
 * Supplies a RecordRepository by delegating to RecordRepositoryModule.provideMeRepository with a
 * Context and a UserRepository. Both values are drawn from their providers on every get call. The
 * static provideMeRepository makes the module call and rejects a null result, so callers that
 * already hold the values can skip the providers.
 */
package com.miratec.record.network;

import android.content.Context;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordRepositoryModule_ProvideMeRepositoryFactory implements Factory<RecordRepository> {
  private final RecordRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RecordRepositoryModule_ProvideMeRepositoryFactory(RecordRepositoryModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecordRepository get() {
    // Providers are read in argument order, context first, and each get calls the module again.
    return provideMeRepository(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static RecordRepositoryModule_ProvideMeRepositoryFactory create(
      RecordRepositoryModule module, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RecordRepositoryModule_ProvideMeRepositoryFactory(module, contextProvider, userRepositoryProvider);
  }

  public static RecordRepository provideMeRepository(RecordRepositoryModule module, Context context,
      UserRepository userRepository) {
    // A null from the module fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideMeRepository(context, userRepository));
  }
}
