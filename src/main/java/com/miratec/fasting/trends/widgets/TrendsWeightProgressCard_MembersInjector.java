/*
 * Gives a TrendsWeightProgressCard its UserRepository. The injector is built with a single
 * Provider, and injectMembers resolves it when called. The value goes to injectUserRepository,
 * which sets the card's field directly and is static, so it needs no injector instance.
 */
package com.miratec.fasting.trends.widgets;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
})
public final class TrendsWeightProgressCard_MembersInjector implements MembersInjector<TrendsWeightProgressCard> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TrendsWeightProgressCard_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TrendsWeightProgressCard> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TrendsWeightProgressCard_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TrendsWeightProgressCard instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(TrendsWeightProgressCard instance,
      UserRepository userRepository) {
    // A null instance throws NullPointerException, while a null repository is stored as is.
    instance.userRepository = userRepository;
  }
}
