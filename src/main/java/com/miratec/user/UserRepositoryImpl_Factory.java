/*
 * Creates UserRepositoryImpl objects from a provided Android Context. get draws the context and
 * passes it to newInstance.
 */
package com.miratec.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public UserRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // A new UserRepositoryImpl is built on every call, with a context fetched anew from the
    // provider.
    return newInstance(contextProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new UserRepositoryImpl_Factory(contextProvider);
  }

  public static UserRepositoryImpl newInstance(Context context) {
    return new UserRepositoryImpl(context);
  }
}
