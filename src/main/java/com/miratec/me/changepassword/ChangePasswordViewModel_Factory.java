/*
 * Builds ChangePasswordViewModel objects. On each call, get() takes a repository from the stored
 * provider and passes it to newInstance, which invokes the constructor.
 */
package com.miratec.me.changepassword;

import com.miratec.base.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Resolved again on every get() call.
   */
  private final Provider<UserRepository> userRepoProvider;

  public ChangePasswordViewModel_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(userRepoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<UserRepository> userRepoProvider) {
    return new ChangePasswordViewModel_Factory(userRepoProvider);
  }

  /**
   * Usable without a provider when the caller already holds a UserRepository.
   */
  public static ChangePasswordViewModel newInstance(UserRepository userRepo) {
    return new ChangePasswordViewModel(userRepo);
  }
}
