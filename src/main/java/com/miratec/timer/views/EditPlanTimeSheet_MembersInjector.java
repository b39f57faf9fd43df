/*
 * Fills the userRepository field of an EditPlanTimeSheet. The value comes from a Dagger provider
 * when injectMembers runs, or from the caller when the static setter is used directly.
 */
package com.miratec.timer.views;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPlanTimeSheet_MembersInjector implements MembersInjector<EditPlanTimeSheet> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EditPlanTimeSheet_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EditPlanTimeSheet> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new EditPlanTimeSheet_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(EditPlanTimeSheet instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(EditPlanTimeSheet instance,
      UserRepository userRepository) {
    // The assignment needs the field to be visible within this package. A null repository is
    // stored without any check.
    instance.userRepository = userRepository;
  }
}
