/*
 * Injects a UserRepository into a ProblemHeightView by assigning the view's userRepository field.
 * injectMembers resolves a value from the provider and passes it to the static
 * injectUserRepository, which callers with a resolved repository can also use.
 */
package com.miratec.signin.view;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemHeightView_MembersInjector implements MembersInjector<ProblemHeightView> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProblemHeightView_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ProblemHeightView> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ProblemHeightView_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ProblemHeightView instance) {
    // The provider is queried on every call, so each injection may receive whatever instance that
    // provider yields at that moment.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ProblemHeightView instance,
      UserRepository userRepository) {
    // This direct assignment compiles only while the field stays accessible to this class.
    instance.userRepository = userRepository;
  }
}
