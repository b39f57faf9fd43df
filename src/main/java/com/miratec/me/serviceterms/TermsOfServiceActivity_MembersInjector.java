/*
 * Injects a UserRepository into a TermsOfServiceActivity that already exists. injectMembers reads
 * the provider and passes the value to injectUserRepository, which assigns the field directly.
 */
package com.miratec.me.serviceterms;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsOfServiceActivity_MembersInjector implements MembersInjector<TermsOfServiceActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TermsOfServiceActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TermsOfServiceActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TermsOfServiceActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TermsOfServiceActivity instance) {
    // The provider is consulted on each injection, so every activity instance gets its own lookup
    // instead of a value cached in this injector.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(TermsOfServiceActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
