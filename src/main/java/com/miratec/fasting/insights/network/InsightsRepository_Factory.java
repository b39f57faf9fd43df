/*
 * Creates an InsightsRepository directly through its constructor, taking a Context and a
 * UserRepository from Providers on each get(). create wraps the two Providers, and newInstance is
 * the plain constructor call that get() forwards to.
 */
package com.miratec.fasting.insights.network;

import android.content.Context;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightsRepository_Factory implements Factory<InsightsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InsightsRepository_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InsightsRepository get() {
    // No null check is needed here, because a constructor call cannot return null.
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static InsightsRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InsightsRepository_Factory(contextProvider, userRepositoryProvider);
  }

  public static InsightsRepository newInstance(Context context, UserRepository userRepository) {
    return new InsightsRepository(context, userRepository);
  }
}
