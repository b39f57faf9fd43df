/*
 * Supplies a TrendsCorrelationCard with its UserRepository. The Provider given to create is kept
 * in a final field. injectMembers reads it once per call and routes the result through the static
 * injectUserRepository, which performs the only field write.
 */
package com.miratec.fasting.trends.widgets;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
})
public final class TrendsCorrelationCard_MembersInjector implements MembersInjector<TrendsCorrelationCard> {
  // Fixed after construction, so one injector reuses the same Provider for every card it injects.
  private final Provider<UserRepository> userRepositoryProvider;

  public TrendsCorrelationCard_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TrendsCorrelationCard> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TrendsCorrelationCard_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TrendsCorrelationCard instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(TrendsCorrelationCard instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
