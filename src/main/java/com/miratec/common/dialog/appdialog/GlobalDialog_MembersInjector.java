/*
 * Fills the two repository fields of a GlobalDialog that already exists rather than constructing
 * one. injectMembers takes one UserRepository and one UserBindingRepository from the stored
 * providers and assigns them through the static setters, which callers holding ready values can
 * also use directly.
 */
package com.miratec.common.dialog.appdialog;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalDialog_MembersInjector implements MembersInjector<GlobalDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public GlobalDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<GlobalDialog> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new GlobalDialog_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(GlobalDialog instance) {
    // The user repository is set before the binding repository, and each provider is queried at
    // injection time, not when this injector is built.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  public static void injectUserRepository(GlobalDialog instance, UserRepository userRepository) {
    // The field is assigned directly, so it must be reachable from this package; the value is
    // stored exactly as given.
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(GlobalDialog instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
