/*
 * Fills the userRepository field of a ChangePasswordActivity. injectMembers takes a repository
 * from the stored provider and hands it to the static injectUserRepository, which writes the
 * field.
 */
package com.miratec.me.changepassword;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangePasswordActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so userRepository has to stay non-private and visible from this
   * package. Each call overwrites any earlier value.
   */
  public static void injectUserRepository(ChangePasswordActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
