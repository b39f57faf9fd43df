/*
 * Injects a UserRepository and a UserBindingRepository into an InputInformationComposeActivity.
 * The constructor and create only store the two providers. Values are fetched when injectMembers
 * runs, once per provider per call, and each is written straight into the matching field by a
 * public static setter that does no checks.
 */
package com.miratec.signin;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InputInformationComposeActivity_MembersInjector implements MembersInjector<InputInformationComposeActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public InputInformationComposeActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<InputInformationComposeActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new InputInformationComposeActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(InputInformationComposeActivity instance) {
    // The user repository is fetched and set before the binding repository, and an exception from
    // the first provider leaves both fields as they were.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.miratec.signin.InputInformationComposeActivity.userRepository")
  public static void injectUserRepository(InputInformationComposeActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.miratec.signin.InputInformationComposeActivity.userBindingRepository")
  public static void injectUserBindingRepository(InputInformationComposeActivity instance,
      UserBindingRepository userBindingRepository) {
    // Null is stored as given.
    instance.userBindingRepository = userBindingRepository;
  }
}
