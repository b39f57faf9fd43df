/*
 * Fills two fields of a WaterSupplyActivity, userRepository and fstAdManager, from held providers.
 * injectMembers reads each provider on every call and passes the values to the static setters. The
 * setters write the fields directly and can also be called one at a time.
 */
package com.miratec.record.water;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterSupplyActivity_MembersInjector implements MembersInjector<WaterSupplyActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public WaterSupplyActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<WaterSupplyActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new WaterSupplyActivity_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(WaterSupplyActivity instance) {
    // Fields are set in a fixed order, the user repository before the ad manager. If the second
    // provider throws, the first field is already set.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(WaterSupplyActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Like the repository setter, this needs a non-private field visible in this package.
   */
  public static void injectFstAdManager(WaterSupplyActivity instance, IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
