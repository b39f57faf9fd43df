/*
 * Sets a DayPlanTimeDialog's userRepository field from a single Dagger provider. This happens
 * either through injectMembers or through the static setter with a repository the caller already
 * holds.
 */
package com.miratec.timer.views;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DayPlanTimeDialog_MembersInjector implements MembersInjector<DayPlanTimeDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DayPlanTimeDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<DayPlanTimeDialog> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DayPlanTimeDialog_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(DayPlanTimeDialog instance) {
    // get is called on every injection. Injecting the same dialog twice therefore overwrites the
    // field, possibly with a different repository if the binding is unscoped.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(DayPlanTimeDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
