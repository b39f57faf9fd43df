/*
 * Fills the userRepository and userBindingRepository fields of an AchievementDetailDialog. create
 * and the constructor only store the two providers. Later, injectMembers takes one value from each
 * provider and passes it to a static setter that assigns the field directly, so the dialog's
 * fields must be reachable from this package.
 */
package com.miratec.achievement.main;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementDetailDialog_MembersInjector implements MembersInjector<AchievementDetailDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public AchievementDetailDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<AchievementDetailDialog> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new AchievementDetailDialog_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(AchievementDetailDialog instance) {
    // The user repository is set first, then the user binding repository; a provider that throws
    // leaves the later field unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  public static void injectUserRepository(AchievementDetailDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(AchievementDetailDialog instance,
      UserBindingRepository userBindingRepository) {
    // Assigns without any check, replacing an earlier value.
    instance.userBindingRepository = userBindingRepository;
  }
}
