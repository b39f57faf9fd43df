/*
 * Sets the userRepository field on an existing NotificationHandleActivity, taking the value from a
 * stored provider each time injectMembers runs. The static injectUserRepository does the same
 * assignment with a value the caller already holds.
 */
package com.miratec.common.notification;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHandleActivity_MembersInjector implements MembersInjector<NotificationHandleActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public NotificationHandleActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<NotificationHandleActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new NotificationHandleActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationHandleActivity instance) {
    // Each call asks the provider again, so every injected activity gets whatever the provider
    // yields at that time.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(NotificationHandleActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
