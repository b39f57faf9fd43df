/*
 * Fills a SlidesActivity's user repository and ad manager fields from two Dagger providers.
 * injectMembers pulls one instance from each provider per call, the user repository first, and
 * passes each to a static setter that writes the activity field directly. The static setters can
 * also be called on their own with any instance.
 */
package com.miratec.fasting.insights.slide;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SlidesActivity_MembersInjector implements MembersInjector<SlidesActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public SlidesActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers depend only on that
  // interface.
  public static MembersInjector<SlidesActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new SlidesActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(SlidesActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  // Assigns the field directly, so the activity field must stay visible to this package and not
  // become private.
  public static void injectUserRepository(SlidesActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(SlidesActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
