/*
 * Sets the userRepository field of a BeginnerGuideActivity. The field can be set in two ways:
 * injectMembers reads a value from the stored Provider, or the static injectUserRepository takes a
 * repository the caller already holds.
 */
package com.miratec.timer.guide;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeginnerGuideActivity_MembersInjector implements MembersInjector<BeginnerGuideActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public BeginnerGuideActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BeginnerGuideActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new BeginnerGuideActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(BeginnerGuideActivity instance) {
    // The provider's get runs on every injectMembers call, so whether instances are shared depends
    // on the binding behind the provider.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(BeginnerGuideActivity instance,
      UserRepository userRepository) {
    // This writes the field directly, so the activity's field must not be private.
    instance.userRepository = userRepository;
  }
}
