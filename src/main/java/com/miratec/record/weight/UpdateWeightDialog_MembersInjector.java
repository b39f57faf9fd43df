/*
 * Puts a UserRepository into an UpdateWeightDialog's field. The injector keeps the provider it was
 * built with, and each injectMembers call asks that provider for one value. The static helper lets
 * a caller assign a repository it already holds, with no provider involved.
 */
package com.miratec.record.weight;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateWeightDialog_MembersInjector implements MembersInjector<UpdateWeightDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateWeightDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UpdateWeightDialog> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateWeightDialog_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateWeightDialog instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(UpdateWeightDialog instance,
      UserRepository userRepository) {
    // This is a direct field write, so userRepository cannot be private in UpdateWeightDialog.
    // Whatever value is passed is stored, null included.
    instance.userRepository = userRepository;
  }
}
