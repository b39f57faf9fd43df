/*
 * Injects the UserRepository field of EditActivityAddDialog. injectMembers takes one repository
 * from the stored provider on each call and passes it to the static injectUserRepository, which
 * writes the field directly, so that field cannot be private.
 */
package com.miratec.record.activity;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditActivityAddDialog_MembersInjector implements MembersInjector<EditActivityAddDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EditActivityAddDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EditActivityAddDialog> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new EditActivityAddDialog_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(EditActivityAddDialog instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check; it overwrites whatever value the field held before.
   */
  public static void injectUserRepository(EditActivityAddDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
