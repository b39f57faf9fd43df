/*
 * Fills the userBindingRepository field of a WelcomeQuestionActivity that already exists, rather
 * than passing it to a constructor. injectMembers asks the stored provider for a value and hands
 * it to the static setter, which assigns the field directly, so that field must be visible from
 * this package.
 */
package com.miratec.me.mealquestion;

import com.miratec.base.user.UserBindingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeQuestionActivity_MembersInjector implements MembersInjector<WelcomeQuestionActivity> {
  private final Provider<UserBindingRepository> userBindingRepositoryProvider;

  public WelcomeQuestionActivity_MembersInjector(
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    this.userBindingRepositoryProvider = userBindingRepositoryProvider;
  }

  public static MembersInjector<WelcomeQuestionActivity> create(
      Provider<UserBindingRepository> userBindingRepositoryProvider) {
    return new WelcomeQuestionActivity_MembersInjector(userBindingRepositoryProvider);
  }

  @Override
  public void injectMembers(WelcomeQuestionActivity instance) {
    // The provider's get() runs on every injection and nothing is cached here, so whether
    // activities share one repository depends on the provider's scope.
    injectUserBindingRepository(instance, userBindingRepositoryProvider.get());
  }

  public static void injectUserBindingRepository(WelcomeQuestionActivity instance,
      UserBindingRepository userBindingRepository) {
    instance.userBindingRepository = userBindingRepository;
  }
}
