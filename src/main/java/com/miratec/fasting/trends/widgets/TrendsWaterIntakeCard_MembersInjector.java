/*
 * Injects a TrendsWaterIntakeCard with the UserRepository obtained from a stored Provider. The
 * static create mirrors the public constructor, and injectMembers performs one Provider lookup per
 * call. injectUserRepository writes the field, so it can be set without building a Provider.
 */
package com.miratec.fasting.trends.widgets;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
})
public final class TrendsWaterIntakeCard_MembersInjector implements MembersInjector<TrendsWaterIntakeCard> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TrendsWaterIntakeCard_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TrendsWaterIntakeCard> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TrendsWaterIntakeCard_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TrendsWaterIntakeCard instance) {
    // Nothing is cached between calls, so injecting two cards queries the provider twice.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(TrendsWaterIntakeCard instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
