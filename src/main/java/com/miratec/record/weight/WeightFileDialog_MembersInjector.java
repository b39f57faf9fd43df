/*
 * Puts a UserRepository into a WeightFileDialog's field. The injector keeps the provider it was
 * built with, and each injectMembers call asks that provider for one value. The static helper
 * assigns a repository the caller already holds.
 */
package com.miratec.record.weight;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeightFileDialog_MembersInjector implements MembersInjector<WeightFileDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WeightFileDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WeightFileDialog> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WeightFileDialog_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(WeightFileDialog instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(WeightFileDialog instance,
      UserRepository userRepository) {
    // Direct field write, so the dialog's userRepository field must be visible to this package;
    // null is stored as given.
    instance.userRepository = userRepository;
  }
}
