/*
 * Builds LinkAccountViewModel instances by resolving a UserRepository from the stored provider and
 * passing it to the view model's constructor through newInstance. newInstance is the only place
 * the constructor is called here, and it can also be used directly by callers that already hold a
 * repository.
 */
package com.miratec.signin.link;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkAccountViewModel_Factory implements Factory<LinkAccountViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LinkAccountViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LinkAccountViewModel get() {
    // No instance is kept, so every get returns a new view model.
    return newInstance(userRepositoryProvider.get());
  }

  public static LinkAccountViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new LinkAccountViewModel_Factory(userRepositoryProvider);
  }

  public static LinkAccountViewModel newInstance(UserRepository userRepository) {
    return new LinkAccountViewModel(userRepository);
  }
}
