/*
 * Fills the injected fields of a PrimeSignUpActivity. injectMembers pulls a UserRepository and a
 * UserBindingRepository from their providers and assigns them to the activity's fields through the
 * two static setters.
 */
package com.miratec.prime.ui;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeSignUpActivity_MembersInjector implements MembersInjector<PrimeSignUpActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This is kept separate from the UserRepository provider, so each dependency is resolved through
   * its own binding.
   */
  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public PrimeSignUpActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<PrimeSignUpActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new PrimeSignUpActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(PrimeSignUpActivity instance) {
    // The user repository is set before the binding repository. Both setters assign the fields
    // directly, so those fields cannot be private in the activity.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  public static void injectUserRepository(PrimeSignUpActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(PrimeSignUpActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
