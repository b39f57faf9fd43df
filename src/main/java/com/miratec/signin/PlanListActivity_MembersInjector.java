/*
 * Sets the userRepository field of a PlanListActivity from a provider held since construction.
 * injectMembers asks the provider for a value on every call and hands it to the static setter,
 * which assigns it directly.
 */
package com.miratec.signin;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PlanListActivity_MembersInjector implements MembersInjector<PlanListActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PlanListActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PlanListActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PlanListActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(PlanListActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.miratec.signin.PlanListActivity.userRepository")
  public static void injectUserRepository(PlanListActivity instance,
      UserRepository userRepository) {
    // No null check; a null from the caller or the provider is stored as is.
    instance.userRepository = userRepository;
  }
}
