/*
 * Fills the userRepository and fstAdManager fields of a BodyStatusBannerActivity. The constructor,
 * or the static create shortcut, keeps one Provider for each dependency. injectMembers then asks
 * each provider for a value and passes it to the matching static setter. Callers that already hold
 * the objects can call those setters directly.
 */
package com.miratec.timer.pages;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyStatusBannerActivity_MembersInjector implements MembersInjector<BodyStatusBannerActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public BodyStatusBannerActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<BodyStatusBannerActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new BodyStatusBannerActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(BodyStatusBannerActivity instance) {
    // The user repository is set before the ad manager. If the first provider throws, the second
    // field stays unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(BodyStatusBannerActivity instance,
      UserRepository userRepository) {
    // This is a plain field write with no null check, so a null from the provider is stored as
    // null.
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(BodyStatusBannerActivity instance,
      IFstAdManager fstAdManager) {
    // This assigns the field directly, so the field must stay visible to this class.
    instance.fstAdManager = fstAdManager;
  }
}
