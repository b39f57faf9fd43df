/*
 * Fills the userRepository and userBindingRepository fields of an InputInformationActivity from
 * two providers stored at construction. On each call, injectMembers fetches one value from each
 * provider, user repository first. It passes each value to a static setter that writes the field
 * directly, and the setters can also be called alone with any value.
 */
package com.miratec.signin;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InputInformationActivity_MembersInjector implements MembersInjector<InputInformationActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public InputInformationActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<InputInformationActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new InputInformationActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(InputInformationActivity instance) {
    // A fresh get() on every call means sharing depends on how the provider is bound; if this
    // get() throws, the binding field stays unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.miratec.signin.InputInformationActivity.userRepository")
  public static void injectUserRepository(InputInformationActivity instance,
      UserRepository userRepository) {
    // Plain field write, so the field must be visible from this package.
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.miratec.signin.InputInformationActivity.userBindingRepository")
  public static void injectUserBindingRepository(InputInformationActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
