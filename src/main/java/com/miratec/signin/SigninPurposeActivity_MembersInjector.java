/*
 * Writes a UserRepository into a SigninPurposeActivity. The provider passed to create or the
 * constructor is kept unchanged. Each injectMembers call obtains a value from it and assigns it
 * via the static setter, which does nothing else.
 */
package com.miratec.signin;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SigninPurposeActivity_MembersInjector implements MembersInjector<SigninPurposeActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SigninPurposeActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SigninPurposeActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SigninPurposeActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SigninPurposeActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.miratec.signin.SigninPurposeActivity.userRepository")
  public static void injectUserRepository(SigninPurposeActivity instance,
      UserRepository userRepository) {
    // Whatever reference is passed, null included, replaces the field.
    instance.userRepository = userRepository;
  }
}
