/*
 * Field injector for FeedbackDialog. On each injectMembers call it takes a UserRepository from its
 * provider and assigns it directly to the dialog's userRepository field.
 */
package com.miratec.other;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackDialog_MembersInjector implements MembersInjector<FeedbackDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FeedbackDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FeedbackDialog> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FeedbackDialog_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedbackDialog instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(FeedbackDialog instance, UserRepository userRepository) {
    // Direct field assignment means the dialog's userRepository field cannot be private, and the
    // value is only available after injection has run.
    instance.userRepository = userRepository;
  }
}
