/*
 * Fills the userBindingRepository field of an AchievementDialogActivity. On each call,
 * injectMembers asks the stored provider for a repository and hands it to the static setter, which
 * writes the field directly.
 */
package com.miratec.achievement.dialog;

import com.miratec.base.user.UserBindingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementDialogActivity_MembersInjector implements MembersInjector<AchievementDialogActivity> {
  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public AchievementDialogActivity_MembersInjector(
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<AchievementDialogActivity> create(
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new AchievementDialogActivity_MembersInjector(userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(AchievementDialogActivity instance) {
    // Calls get afresh for each injection; whether the same repository comes back depends on how
    // the provider is scoped.
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  public static void injectUserBindingRepository(AchievementDialogActivity instance,
      UserBindingRepository userBindingRepository) {
    // This is a direct field write, so the activity's field must be non-private and visible from
    // this package.
    instance.userBindingRepository = userBindingRepository;
  }
}
