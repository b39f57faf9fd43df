/*
 * Fills the userRepository field of ChallengeListActivity from a UserRepository provider.
 * injectMembers reads the provider once per call and assigns the value through the static
 * injectUserRepository. Because that method writes the field from another class, the field must
 * not be private.
 */
package com.miratec.challenge;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeListActivity_MembersInjector implements MembersInjector<ChallengeListActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChallengeListActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ChallengeListActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChallengeListActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ChallengeListActivity instance) {
    // The provider is read when injection happens, not when this injector is built.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ChallengeListActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
