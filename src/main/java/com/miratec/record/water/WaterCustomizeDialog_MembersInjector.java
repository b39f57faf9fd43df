/*
 * Sets a WaterCustomizeDialog's userRepository field. On every injectMembers call, a fresh value
 * is read from the held provider and handed to the static setter, which callers may also invoke
 * with a value they already hold.
 */
package com.miratec.record.water;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterCustomizeDialog_MembersInjector implements MembersInjector<WaterCustomizeDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WaterCustomizeDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WaterCustomizeDialog> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WaterCustomizeDialog_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(WaterCustomizeDialog instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(WaterCustomizeDialog instance,
      UserRepository userRepository) {
    // This is a direct field write, so the field must be non-private and reachable from this
    // package.
    instance.userRepository = userRepository;
  }
}
