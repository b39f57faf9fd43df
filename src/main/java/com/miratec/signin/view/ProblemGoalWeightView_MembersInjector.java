/*
 * Injects a UserRepository into a ProblemGoalWeightView by assigning the view's userRepository
 * field. injectMembers resolves a value from the provider and passes it to the static
 * injectUserRepository, which callers with an already-resolved repository can also use.
 */
package com.miratec.signin.view;

import com.miratec.base.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemGoalWeightView_MembersInjector implements MembersInjector<ProblemGoalWeightView> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProblemGoalWeightView_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ProblemGoalWeightView> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ProblemGoalWeightView_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ProblemGoalWeightView instance) {
    // The provider is queried on every call, so each injection may receive whatever instance that
    // provider yields at that moment.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ProblemGoalWeightView instance,
      UserRepository userRepository) {
    // This direct assignment compiles only while the field stays accessible to this class.
    instance.userRepository = userRepository;
  }
}
