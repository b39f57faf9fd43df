/*
 * Hands a TrendsFastingStatisticCard its UserRepository via Dagger's MembersInjector. One Provider
 * is captured at construction. Every injectMembers call takes a get() result from it and forwards
 * the value to injectUserRepository, the static method that does the assignment.
 */
package com.miratec.fasting.trends.widgets;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
})
public final class TrendsFastingStatisticCard_MembersInjector implements MembersInjector<TrendsFastingStatisticCard> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TrendsFastingStatisticCard_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TrendsFastingStatisticCard> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TrendsFastingStatisticCard_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TrendsFastingStatisticCard instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(TrendsFastingStatisticCard instance,
      UserRepository userRepository) {
    // Because the write is direct, injecting the same card again simply overwrites the previous
    // repository.
    instance.userRepository = userRepository;
  }
}
