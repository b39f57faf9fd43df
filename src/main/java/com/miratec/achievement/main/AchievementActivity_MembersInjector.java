/*
 * Fills three fields of an AchievementActivity: the user repository, the user binding repository
 * and the ad manager. Each provider is stored when the injector is built and queried once per
 * injectMembers call. The static inject methods write the results straight into the activity's
 * fields, so those fields must be visible from this package.
 */
package com.miratec.achievement.main;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementActivity_MembersInjector implements MembersInjector<AchievementActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public AchievementActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<AchievementActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new AchievementActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(AchievementActivity instance) {
    // Fields are set in a fixed order: user repository, user binding repository, then ad manager.
    // If a provider throws, the fields after it stay unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(AchievementActivity instance,
      UserRepository userRepository) {
    // The static setters let other code inject a single field with a value it already holds,
    // without going through the providers.
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(AchievementActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }

  public static void injectFstAdManager(AchievementActivity instance, IFstAdManager fstAdManager) {
    // Overwrites any value already in the field, and nothing here checks for null.
    instance.fstAdManager = fstAdManager;
  }
}
