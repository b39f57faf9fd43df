/*
 * Sets the userRepository field of an EditDietAddDialog: injectMembers asks the held Provider for
 * a value on each call and passes it to the static injectUserRepository, which callers can also
 * use directly with a UserRepository they already have.
 */
package com.miratec.record.diet;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDietAddDialog_MembersInjector implements MembersInjector<EditDietAddDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EditDietAddDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EditDietAddDialog> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new EditDietAddDialog_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(EditDietAddDialog instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(EditDietAddDialog instance,
      UserRepository userRepository) {
    // Assigns the field directly from another class, so the field cannot be private.
    instance.userRepository = userRepository;
  }
}
