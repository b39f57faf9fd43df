/*
 * Supplies a PrivateAgreementStartActivity with its UserRepository. create and the constructor
 * keep the provider. Each injectMembers call gets a value from it and routes it through
 * injectUserRepository, a static setter that can be used on its own and writes the field with no
 * checks.
 */
package com.miratec.signin;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PrivateAgreementStartActivity_MembersInjector implements MembersInjector<PrivateAgreementStartActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PrivateAgreementStartActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PrivateAgreementStartActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PrivateAgreementStartActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(PrivateAgreementStartActivity instance) {
    // Calling injectMembers twice fetches twice and overwrites the field.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.miratec.signin.PrivateAgreementStartActivity.userRepository")
  public static void injectUserRepository(PrivateAgreementStartActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
