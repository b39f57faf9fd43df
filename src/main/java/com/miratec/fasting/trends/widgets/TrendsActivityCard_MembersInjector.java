/*
 * Assigns a UserRepository to a TrendsActivityCard through Dagger's MembersInjector contract.
 * create or the constructor stores a Provider, and each injectMembers call pulls one value from it
 * and passes it to the static setter.
 */
package com.miratec.fasting.trends.widgets;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
})
public final class TrendsActivityCard_MembersInjector implements MembersInjector<TrendsActivityCard> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TrendsActivityCard_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TrendsActivityCard> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TrendsActivityCard_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TrendsActivityCard instance) {
    // The provider is queried at injection time rather than at construction, so a null provider
    // only fails here.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(TrendsActivityCard instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
