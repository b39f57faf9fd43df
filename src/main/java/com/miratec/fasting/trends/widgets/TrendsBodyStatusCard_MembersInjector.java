/*
 * Injects the userRepository dependency of a TrendsBodyStatusCard. injectMembers fetches a value
 * from the stored Provider each time it runs and delegates the assignment to injectUserRepository.
 * That static method lets a caller with a ready UserRepository set the field without a Provider.
 */
package com.miratec.fasting.trends.widgets;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
})
public final class TrendsBodyStatusCard_MembersInjector implements MembersInjector<TrendsBodyStatusCard> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TrendsBodyStatusCard_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TrendsBodyStatusCard> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TrendsBodyStatusCard_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TrendsBodyStatusCard instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(TrendsBodyStatusCard instance,
      UserRepository userRepository) {
    // Writes whatever is passed, null included, with no check.
    instance.userRepository = userRepository;
  }
}
