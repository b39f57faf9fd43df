/*
 * Fills a WaterSettingActivity's userRepository field. Each injectMembers call takes a value from
 * the held provider and passes it to the static setter, which is also callable directly when a
 * repository is already at hand.
 */
package com.miratec.record.water;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterSettingActivity_MembersInjector implements MembersInjector<WaterSettingActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WaterSettingActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WaterSettingActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WaterSettingActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(WaterSettingActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(WaterSettingActivity instance,
      UserRepository userRepository) {
    // This is a direct field write, so the activity's field must be non-private and visible in
    // this package.
    instance.userRepository = userRepository;
  }
}
