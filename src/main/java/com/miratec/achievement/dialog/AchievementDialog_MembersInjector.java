/*
 * Fills the userBindingRepository field of an AchievementDialog from a provider: injectMembers
 * fetches the value and the static injectUserBindingRepository does the assignment.
 */
package com.miratec.achievement.dialog;

import com.miratec.base.user.UserBindingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementDialog_MembersInjector implements MembersInjector<AchievementDialog> {
  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public AchievementDialog_MembersInjector(
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<AchievementDialog> create(
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new AchievementDialog_MembersInjector(userBindingRepositoryProvider);
  }

  /**
   * Calls get on each injection, so whether dialogs share one repository depends on how the
   * provider is bound.
   */
  @Override
  public void injectMembers(AchievementDialog instance) {
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay visible from this package.
   */
  public static void injectUserBindingRepository(AchievementDialog instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
