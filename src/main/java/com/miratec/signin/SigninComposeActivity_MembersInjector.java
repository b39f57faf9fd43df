/*
 * Provides a SigninComposeActivity with its UserRepository. The constructor keeps one provider,
 * and injectMembers pulls a value from it on each call and stores it through injectUserRepository,
 * which callers may also use directly with a value of their own.
 */
package com.miratec.signin;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SigninComposeActivity_MembersInjector implements MembersInjector<SigninComposeActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SigninComposeActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SigninComposeActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SigninComposeActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SigninComposeActivity instance) {
    // If the provider throws, the field keeps its previous value.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.miratec.signin.SigninComposeActivity.userRepository")
  public static void injectUserRepository(SigninComposeActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
