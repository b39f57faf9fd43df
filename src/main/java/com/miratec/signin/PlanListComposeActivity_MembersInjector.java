/*
 * Fills the userRepository field of a PlanListComposeActivity: injectMembers takes a value from
 * the provider and injectUserRepository assigns it.
 */
package com.miratec.signin;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanListComposeActivity_MembersInjector implements MembersInjector<PlanListComposeActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PlanListComposeActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PlanListComposeActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PlanListComposeActivity_MembersInjector(userRepositoryProvider);
  }

  /**
   * A new get call happens on every injection; the provider's binding decides whether instances
   * are shared.
   */
  @Override
  public void injectMembers(PlanListComposeActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires that field to be visible in this package.
   */
  public static void injectUserRepository(PlanListComposeActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
