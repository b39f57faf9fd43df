/*
 * Fills the userRepository field of SpringChallengeActivity from a UserRepository provider.
 * injectMembers reads the provider on each call and assigns the value through the static
 * injectUserRepository. Because that method writes the field from another class, the field must
 * not be private.
 */
package com.miratec.challenge;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpringChallengeActivity_MembersInjector implements MembersInjector<SpringChallengeActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SpringChallengeActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SpringChallengeActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SpringChallengeActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SpringChallengeActivity instance) {
    // The provider is read at injection time, so each injection gets whatever the binding
    // currently supplies.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(SpringChallengeActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
