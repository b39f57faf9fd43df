/*
 * Fills the userRepository and fstAdManager fields of a FastingCompletedActivity from two Dagger
 * providers. The constructor or create stores the providers. Each injectMembers call takes one
 * value from each provider and hands it to a static setter, which writes the activity's
 * non-private field directly. The static setters can also be called on their own with values
 * already obtained.
 */
package com.miratec.timer.pages;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastingCompletedActivity_MembersInjector implements MembersInjector<FastingCompletedActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public FastingCompletedActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<FastingCompletedActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new FastingCompletedActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(FastingCompletedActivity instance) {
    // The provider's get() runs again on every injectMembers call, so the provider's scope decides
    // whether activities share one repository. The repository is set before the ad manager.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(FastingCompletedActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(FastingCompletedActivity instance,
      IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
