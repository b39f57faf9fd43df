/*
 * Gives an EditGoalCompleteSheet its user repository. injectMembers takes the repository from a
 * Dagger provider, and the static setter accepts one directly from callers that already have an
 * instance.
 */
package com.miratec.timer.views;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditGoalCompleteSheet_MembersInjector implements MembersInjector<EditGoalCompleteSheet> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EditGoalCompleteSheet_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EditGoalCompleteSheet> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new EditGoalCompleteSheet_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(EditGoalCompleteSheet instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(EditGoalCompleteSheet instance,
      UserRepository userRepository) {
    // This writes to the sheet's field directly, so the field cannot be private. Whatever is
    // passed, null included, replaces the current value.
    instance.userRepository = userRepository;
  }
}
