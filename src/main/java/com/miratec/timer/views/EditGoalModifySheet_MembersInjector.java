/*
 * Gives an EditGoalModifySheet its user repository. injectMembers draws the repository from a
 * Dagger provider, and the static setter lets callers assign one they built themselves.
 */
package com.miratec.timer.views;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditGoalModifySheet_MembersInjector implements MembersInjector<EditGoalModifySheet> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EditGoalModifySheet_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EditGoalModifySheet> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new EditGoalModifySheet_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(EditGoalModifySheet instance) {
    // The provider is queried on each call, so a scoped binding yields the same repository every
    // time and an unscoped one may yield a new one.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(EditGoalModifySheet instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
