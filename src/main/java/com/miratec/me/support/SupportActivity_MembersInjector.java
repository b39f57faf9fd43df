/*
 * Fills the userRepository field of a SupportActivity. injectMembers pulls a UserRepository from
 * the stored provider and passes it to the static injectUserRepository, which assigns the field
 * directly, so that field must stay non-private.
 */
package com.miratec.me.support;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SupportActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SupportActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    // Provider.get() runs on every injection, so whether activities share one repository depends
    // on the provider passed to create.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(SupportActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
