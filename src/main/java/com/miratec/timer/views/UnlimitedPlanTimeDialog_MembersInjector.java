/*
 * Supplies an UnlimitedPlanTimeDialog with a user repository and an ad manager drawn from two
 * Dagger providers. injectMembers fetches one value from each provider and routes it through a
 * static setter. The setters can also be called on their own with prepared instances.
 */
package com.miratec.timer.views;

import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnlimitedPlanTimeDialog_MembersInjector implements MembersInjector<UnlimitedPlanTimeDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public UnlimitedPlanTimeDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<UnlimitedPlanTimeDialog> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new UnlimitedPlanTimeDialog_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(UnlimitedPlanTimeDialog instance) {
    // The repository is set first, then the ad manager. If a provider's get throws, the fields set
    // before it keep their new values and the later ones are left unchanged.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(UnlimitedPlanTimeDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(UnlimitedPlanTimeDialog instance,
      IFstAdManager fstAdManager) {
    // The field is written directly, so it must remain non-private in this package. A null
    // argument is stored as given.
    instance.fstAdManager = fstAdManager;
  }
}
