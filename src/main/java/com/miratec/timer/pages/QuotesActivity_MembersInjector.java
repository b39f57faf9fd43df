/*
 * Gives a QuotesActivity its userRepository and fstAdManager. The constructor or create stores a
 * Provider for each. injectMembers fetches one value from each provider and routes it through the
 * matching static setter. Each setter is a bare field assignment that callers can also use with
 * objects they already hold.
 */
package com.miratec.timer.pages;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotesActivity_MembersInjector implements MembersInjector<QuotesActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public QuotesActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<QuotesActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new QuotesActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(QuotesActivity instance) {
    // The repository is fetched and set before the ad manager. An exception here leaves the ad
    // manager field unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(QuotesActivity instance,
      UserRepository userRepository) {
    // This writes the field directly and stores whatever reference is passed.
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(QuotesActivity instance, IFstAdManager fstAdManager) {
    // This is a direct write to the activity's ad manager field.
    instance.fstAdManager = fstAdManager;
  }
}
