/*
 * Assigns userRepository and fstAdManager on a FastingCompleteActivity. A Provider for each is
 * captured when the injector is built, either by constructor or by create. On injectMembers, each
 * provider's get result goes through its own static setter. The setters are public so code holding
 * ready instances can use them directly.
 */
package com.miratec.timer.pages;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastingCompleteActivity_MembersInjector implements MembersInjector<FastingCompleteActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public FastingCompleteActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<FastingCompleteActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new FastingCompleteActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(FastingCompleteActivity instance) {
    // The repository is injected first. A failure in its provider stops the call before the ad
    // manager is read.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(FastingCompleteActivity instance,
      UserRepository userRepository) {
    // This copies the reference into the activity field as is, with no null check.
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(FastingCompleteActivity instance,
      IFstAdManager fstAdManager) {
    // This writes the ad manager reference straight into the activity's field.
    instance.fstAdManager = fstAdManager;
  }
}
