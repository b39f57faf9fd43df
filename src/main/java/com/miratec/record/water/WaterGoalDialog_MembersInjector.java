/*
 * Sets a WaterGoalDialog's userRepository field. injectMembers reads the held provider on each
 * call and passes the value to the static setter, which can also be called directly with an
 * existing repository.
 */
package com.miratec.record.water;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterGoalDialog_MembersInjector implements MembersInjector<WaterGoalDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WaterGoalDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WaterGoalDialog> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WaterGoalDialog_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(WaterGoalDialog instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(WaterGoalDialog instance,
      UserRepository userRepository) {
    // This field write needs the target field to be non-private and visible in this package.
    instance.userRepository = userRepository;
  }
}
