/*
 * Builds UserBindingRepositoryImpl objects from a provided UserRepository. get fetches the
 * repository and delegates to newInstance, and newInstance can also be called without any
 * providers.
 */
package com.miratec.user;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserBindingRepositoryImpl_Factory implements Factory<UserBindingRepositoryImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserBindingRepositoryImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserBindingRepositoryImpl get() {
    // Each call constructs a new UserBindingRepositoryImpl. This class does not cache, so any
    // sharing depends on how the factory is wrapped.
    return newInstance(userRepositoryProvider.get());
  }

  public static UserBindingRepositoryImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserBindingRepositoryImpl_Factory(userRepositoryProvider);
  }

  public static UserBindingRepositoryImpl newInstance(UserRepository userRepository) {
    return new UserBindingRepositoryImpl(userRepository);
  }
}
