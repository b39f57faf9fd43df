/*
 * Sets two fields on a TrendsDietCard, a UserRepository and a UserBindingRepository, each drawn
 * from its own Provider. injectMembers calls the two static setters in turn. Either setter can
 * also be used alone to assign just its field.
 */
package com.miratec.fasting.trends.widgets;

import com.miratec.base.user.UserBindingRepository;
import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
})
public final class TrendsDietCard_MembersInjector implements MembersInjector<TrendsDietCard> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserBindingRepository> userBindRepositoryProvider;

  public TrendsDietCard_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userBindRepositoryProvider = userBindRepositoryProvider;
  }

  public static MembersInjector<TrendsDietCard> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserBindingRepository> userBindRepositoryProvider) {
    return new TrendsDietCard_MembersInjector(userRepositoryProvider, userBindRepositoryProvider);
  }

  @Override
  public void injectMembers(TrendsDietCard instance) {
    // Order matters when a provider fails. If userRepositoryProvider.get() throws,
    // userBindRepository is never assigned, while a failure in the second get leaves
    // userRepository already set.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserBindRepository(instance, userBindRepositoryProvider.get());
  }

  public static void injectUserRepository(TrendsDietCard instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserBindRepository(TrendsDietCard instance,
      UserBindingRepository userBindRepository) {
    // The target field is named userBindRepository, not userBindingRepository, matching the
    // parameter rather than the type.
    instance.userBindRepository = userBindRepository;
  }
}
