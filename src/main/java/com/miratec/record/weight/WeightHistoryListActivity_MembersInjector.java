/*
 * Fills two fields of a WeightHistoryListActivity, a UserRepository and an IFstAdManager, from
 * providers kept since construction. Each injectMembers call asks each provider once and assigns
 * the results. The two static helpers let either field be set alone from a value the caller
 * already has. Both fields are written directly, so neither can be private in the activity.
 */
package com.miratec.record.weight;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightHistoryListActivity_MembersInjector implements MembersInjector<WeightHistoryListActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public WeightHistoryListActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<WeightHistoryListActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new WeightHistoryListActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(WeightHistoryListActivity instance) {
    // The user repository is assigned before the ad manager, so a provider failure on the second
    // call leaves the first field already set.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(WeightHistoryListActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Sets only the ad manager field and leaves userRepository untouched; a null argument is stored
   * as given.
   */
  public static void injectFstAdManager(WeightHistoryListActivity instance,
      IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
