/*
 * Fills a ChangeHeightDialog's userRepository field from a held provider. injectMembers asks the
 * provider for a value on every call and passes it to the static setter, which callers can also
 * use directly.
 */
package com.miratec.record.height;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeHeightDialog_MembersInjector implements MembersInjector<ChangeHeightDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeHeightDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ChangeHeightDialog> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeHeightDialog_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangeHeightDialog instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ChangeHeightDialog instance,
      UserRepository userRepository) {
    // This is a direct field write, so the field must be non-private and visible in this package.
    instance.userRepository = userRepository;
  }
}
