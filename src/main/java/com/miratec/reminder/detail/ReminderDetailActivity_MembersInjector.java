/*
 * Fills the two repository fields of a ReminderDetailActivity from Dagger providers. injectMembers
 * pulls one value from each provider per call and writes it into the activity through the static
 * helpers, user repository first, then user binding repository.
 */
package com.miratec.reminder.detail;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderDetailActivity_MembersInjector implements MembersInjector<ReminderDetailActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public ReminderDetailActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<ReminderDetailActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new ReminderDetailActivity_MembersInjector(userRepositoryProvider, userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(ReminderDetailActivity instance) {
    // Each call asks the providers anew, so whether the activity gets a shared or a fresh
    // repository depends on how the providers are bound.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  public static void injectUserRepository(ReminderDetailActivity instance,
      UserRepository userRepository) {
    // Writes the field directly, so the field must be visible from this package rather than
    // private.
    instance.userRepository = userRepository;
  }

  public static void injectUserBindingRepository(ReminderDetailActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
