/*
 * Sets an EditFastingRecordActivity's userRepository field from a provider that is stored at
 * construction. injectMembers asks the provider for a value on each call and passes it to the
 * static setter. The setter can also be called directly with an explicit repository.
 */
package com.miratec.record.fasting;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFastingRecordActivity_MembersInjector implements MembersInjector<EditFastingRecordActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EditFastingRecordActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EditFastingRecordActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new EditFastingRecordActivity_MembersInjector(userRepositoryProvider);}

  @Override
  public void injectMembers(EditFastingRecordActivity instance) {injectUserRepository(instance, userRepositoryProvider.get());}

  /**
   * Assigns the field directly, so it cannot be private in the activity.
   */
  public static void injectUserRepository(EditFastingRecordActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
