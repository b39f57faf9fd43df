/*
 * Builds a RecordRepository by calling its constructor with a Context and a UserRepository taken
 * from the held providers. get pulls both values on each call and delegates to the static
 * newInstance. Because newInstance uses new, every get returns a distinct repository object.
 */
package com.miratec.record.network;

import android.content.Context;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordRepository_Factory implements Factory<RecordRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RecordRepository_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecordRepository get() {
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static RecordRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RecordRepository_Factory(contextProvider, userRepositoryProvider);
  }

  public static RecordRepository newInstance(Context context, UserRepository userRepository) {
    // No null check is applied to the arguments or result here.
    return new RecordRepository(context, userRepository);
  }
}
