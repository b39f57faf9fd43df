/*
 * Builds AchievementRepository for Dagger by calling its constructor directly with a Context and a
 * UserRepository. create only wraps the two providers, and get reads both of them and hands the
 * values to newInstance.
 */
package com.miratec.achievement.network;

import android.content.Context;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementRepository_Factory implements Factory<AchievementRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AchievementRepository_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AchievementRepository get() {
    // The Context provider is read before the UserRepository provider, in the same order as the
    // constructor's parameters.
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static AchievementRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AchievementRepository_Factory(contextProvider, userRepositoryProvider);
  }

  public static AchievementRepository newInstance(Context context, UserRepository userRepository) {
    // Every call constructs a new repository; the values are passed through with no null check.
    return new AchievementRepository(context, userRepository);
  }
}
