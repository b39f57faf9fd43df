/*
 * Fills an InsightsFragment's user repository and ad manager fields from two Providers.
 * injectMembers asks each Provider once per call, user repository first and ad manager second. It
 * passes each result to a static setter that writes the package-visible field directly. The static
 * setters let other injection code set a single field without building this class.
 */
package com.miratec.fasting.insights.main;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightsFragment_MembersInjector implements MembersInjector<InsightsFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public InsightsFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<InsightsFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new InsightsFragment_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(InsightsFragment instance) {
    // Each field gets whatever its Provider returns, a shared or a new instance. A second
    // injection overwrites both fields.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(InsightsFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(InsightsFragment instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
