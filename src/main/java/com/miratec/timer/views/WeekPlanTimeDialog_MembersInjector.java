/*
 * Gives a WeekPlanTimeDialog three dependencies, each drawn from its own Dagger provider: a user
 * repository, a user binding repository and an ad manager. injectMembers fetches one value from
 * each provider and passes it to a matching static setter. The constructor and create take the
 * providers in the same order, so callers must pass them in that sequence.
 */
package com.miratec.timer.views;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;
import com.miratec.common.ad.IFstAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeekPlanTimeDialog_MembersInjector implements MembersInjector<WeekPlanTimeDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  private final Provider<IFstAdManager> fstAdManagerProvider;

  public WeekPlanTimeDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
    this.fstAdManagerProvider = fstAdManagerProvider;
  }

  public static MembersInjector<WeekPlanTimeDialog> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider,
      Provider<IFstAdManager> fstAdManagerProvider) {
    // Works the same as the constructor; the three arguments must stay in repository, binding
    // repository, ad manager order.
    return new WeekPlanTimeDialog_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider, fstAdManagerProvider);
  }

  @Override
  public void injectMembers(WeekPlanTimeDialog instance) {
    // The three fields are filled in a fixed order: user repository, binding repository, ad
    // manager. If an earlier get throws, the later fields are never assigned.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
    injectFstAdManager(instance, fstAdManagerProvider.get());
  }

  public static void injectUserRepository(WeekPlanTimeDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(WeekPlanTimeDialog instance,
      UserBindingRepository userBindingRepository) {
    // The field is assigned directly and must stay visible in this package. Null is stored as
    // passed.
    instance.userBindingRepository = userBindingRepository;
  }

  public static void injectFstAdManager(WeekPlanTimeDialog instance,
      IFstAdManager fstAdManager) {
    instance.fstAdManager = fstAdManager;
  }
}
