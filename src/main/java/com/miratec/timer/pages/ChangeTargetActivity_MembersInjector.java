/*
 * Sets the one injected field, userRepository, of a ChangeTargetActivity. injectMembers pulls a
 * repository from the Provider kept since construction. The static injectUserRepository writes a
 * caller-supplied repository straight into the field.
 */
package com.miratec.timer.pages;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeTargetActivity_MembersInjector implements MembersInjector<ChangeTargetActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeTargetActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ChangeTargetActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeTargetActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangeTargetActivity instance) {
    // The provider is queried on each call, not once at construction.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ChangeTargetActivity instance,
      UserRepository userRepository) {
    // This is a direct field assignment, so the target field cannot be private.
    instance.userRepository = userRepository;
  }
}
