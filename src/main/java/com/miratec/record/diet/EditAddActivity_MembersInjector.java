/*
 * Sets the single user-repository field of an EditAddActivity under Dagger's MembersInjector
 * contract. injectMembers asks the stored provider for a repository and passes it to the static
 * setter, which assigns the field directly. The setter can also be called with a repository that
 * is already prepared.
 */
package com.miratec.record.diet;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditAddActivity_MembersInjector implements MembersInjector<EditAddActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EditAddActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EditAddActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new EditAddActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(EditAddActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(EditAddActivity instance,
      UserRepository userRepository) {
    // The field must not be private in EditAddActivity, because this class writes it from the same
    // package.
    instance.userRepository = userRepository;
  }
}
