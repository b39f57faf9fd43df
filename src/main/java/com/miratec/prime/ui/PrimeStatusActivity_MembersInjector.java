/*
 * Fills the one injected field of a PrimeStatusActivity by pulling a UserRepository from its
 * provider and assigning it through the static setter.
 */
package com.miratec.prime.ui;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrimeStatusActivity_MembersInjector implements MembersInjector<PrimeStatusActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PrimeStatusActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PrimeStatusActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PrimeStatusActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(PrimeStatusActivity instance) {
    // A new value is taken from the provider on every injection, and the field is written
    // directly, so it cannot be private in the activity.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(PrimeStatusActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
