/*
 * Supplies a CustomPlanTimeDialog with its user repository and ad manager, both taken from Dagger
 * providers. injectMembers pulls one value from each provider and passes it to a static setter.
 * The setters can also be called directly with instances that are already built.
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
public final class CustomPlanTimeDialog_MembersInjector implements MembersInjector<CustomPlanTimeDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public CustomPlanTimeDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<CustomPlanTimeDialog> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    return new CustomPlanTimeDialog_MembersInjector(userRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(CustomPlanTimeDialog instance) {
    // The user repository is set before the ad manager. Every call asks both providers again, so
    // repeated injections share instances only if the bindings behind the providers are scoped.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(CustomPlanTimeDialog instance,
      UserRepository userRepository) {
    // The field is assigned directly, so it must stay non-private and in this package. Any value
    // passed, including null, is stored as given.
    instance.userRepository = userRepository;
  }

  public static void injectFstAdManager(CustomPlanTimeDialog instance,
      IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
