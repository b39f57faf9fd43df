/*
 * Sets the userRepository field of a StartFastingTestDialog from a Dagger provider. The
 * constructor or create stores the provider. Each injectMembers call takes one fresh value from it
 * and passes it to the static injectUserRepository, which writes the dialog's non-private field
 * directly. That setter can also be used alone with a repository already in hand.
 */
package com.miratec.timer.views;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartFastingTestDialog_MembersInjector implements MembersInjector<StartFastingTestDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  public StartFastingTestDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<StartFastingTestDialog> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new StartFastingTestDialog_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(StartFastingTestDialog instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(StartFastingTestDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
