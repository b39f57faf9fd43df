/*
 * Sets an EditTimeSheet's userRepository field from a provider that is stored at construction.
 * injectMembers fetches a value from the provider on every call and passes it to the static
 * setter, which callers can also use with their own repository.
 */
package com.miratec.record.fasting;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTimeSheet_MembersInjector implements MembersInjector<EditTimeSheet> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EditTimeSheet_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EditTimeSheet> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new EditTimeSheet_MembersInjector(userRepositoryProvider);}

  @Override
  public void injectMembers(EditTimeSheet instance) {injectUserRepository(instance, userRepositoryProvider.get());}

  /**
   * Assigns the sheet's field directly, so that field must be visible from this package.
   */
  public static void injectUserRepository(EditTimeSheet instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
