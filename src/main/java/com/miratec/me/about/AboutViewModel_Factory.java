/*
 * Builds AboutViewModel objects from two repository providers. get() asks each provider for a
 * value on every call and passes both to newInstance, which calls the constructor.
 */
package com.miratec.me.about;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  /**
   * Kept as a Provider rather than a value, so the lookup waits until get() runs.
   */
  private final Provider<UserRepository> userRepoProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public AboutViewModel_Factory(Provider<UserRepository> userRepoProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepoProvider = userRepoProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(userRepoProvider.get(), userBindingRepositoryProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<UserRepository> userRepoProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new AboutViewModel_Factory(userRepoProvider, userBindingRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the view model without
   * providers. Arguments keep the constructor's order: user repository first, then binding
   * repository.
   */
  public static AboutViewModel newInstance(UserRepository userRepo,
      UserBindingRepository userBindingRepository) {
    return new AboutViewModel(userRepo, userBindingRepository);
  }
}
