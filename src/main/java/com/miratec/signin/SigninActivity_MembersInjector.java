/*
 * Assigns the userRepository field of a SigninActivity. The single provider is stored at
 * construction and asked for a value each time injectMembers runs; that value goes through the
 * public static setter, which writes the field directly.
 */
package com.miratec.signin;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SigninActivity_MembersInjector implements MembersInjector<SigninActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SigninActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SigninActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SigninActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SigninActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.miratec.signin.SigninActivity.userRepository")
  public static void injectUserRepository(SigninActivity instance,
      UserRepository userRepository) {
    // Any earlier value is overwritten, null included.
    instance.userRepository = userRepository;
  }
}
