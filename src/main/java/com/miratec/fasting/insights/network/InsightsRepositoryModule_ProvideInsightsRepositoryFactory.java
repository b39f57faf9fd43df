/*
 * Supplies an InsightsRepository by delegating to
 * InsightsRepositoryModule.provideInsightsRepository with a Context and a UserRepository taken
 * from Providers. get() resolves both Providers each time and calls the static helper. The helper
 * invokes the module method and rejects a null result through
 * Preconditions.checkNotNullFromProvides. The module object is held as given, so every call uses
 * the same module instance.
 */
package com.miratec.fasting.insights.network;

import android.content.Context;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsightsRepositoryModule_ProvideInsightsRepositoryFactory implements Factory<InsightsRepository> {
  private final InsightsRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InsightsRepositoryModule_ProvideInsightsRepositoryFactory(
      InsightsRepositoryModule module, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InsightsRepository get() {
    return provideInsightsRepository(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static InsightsRepositoryModule_ProvideInsightsRepositoryFactory create(
      InsightsRepositoryModule module, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InsightsRepositoryModule_ProvideInsightsRepositoryFactory(module, contextProvider, userRepositoryProvider);
  }

  public static InsightsRepository provideInsightsRepository(InsightsRepositoryModule instance,
      Context context, UserRepository userRepository) {
    // A null from the module method throws here instead of letting a null repository reach its
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideInsightsRepository(context, userRepository));
  }
}
